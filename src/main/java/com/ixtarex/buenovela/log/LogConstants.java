/*
 * Declares an empty class in the log package, with no constants or other members.
 */
package com.ixtarex.buenovela.log;

public class LogConstants {
}
