/* Stand-in for the script that web pages ask for (vue_min): the app serves this file in its place. */
