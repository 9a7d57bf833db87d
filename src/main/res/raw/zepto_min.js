/* Stand-in for the script that web pages ask for (zepto_min): the app serves this file in its place. */
