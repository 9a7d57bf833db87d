/*
 * Empty generic class with no members, so it adds no behavior.
 */
package com.ixtarex.buenovela.net;

public class ObservableSchedulers<T> {
}
