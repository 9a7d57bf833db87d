/*
 * Wraps an int result code; isSuccess is true only when the code is 1.
 */
package com.ixtarex.buenovela.bookload;

public class LoadResult {
    public LoadResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return this.code == 1;
    }

    public int code;

}
