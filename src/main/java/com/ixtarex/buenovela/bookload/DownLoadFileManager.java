/*
 * Inherits every BaseLoader chapter loading and storage method and adds no members.
 */
package com.ixtarex.buenovela.bookload;

public class DownLoadFileManager extends BaseLoader {


}
