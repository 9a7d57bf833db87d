// Stand-in for the johttp client's retry policy (not served here); the stand-in Call never retries.
package io.privonor.johttp

class RetryPolicy private constructor(val attempts: Int) {
    companion object {
        fun exponential(attempts: Int): RetryPolicy = RetryPolicy(attempts)
    }
}
