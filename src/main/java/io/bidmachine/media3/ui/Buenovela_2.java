/*
 * HTML-escapes text, then replaces each escaped line feed, with an optional escaped carriage
 * return before it, by a <br> tag. The nested classes only hold the values given to their
 * constructors.
 */
package io.bidmachine.media3.ui;

import android.text.Html;

import app.tasks.throws__2;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import zv.ppu_2;

public final class Buenovela_2 {
    /**
     * Because the carriage return is optional in the match, a CRLF pair gives one break: "a\r\nb"
     * escapes to "a&#13;&#10;b" and becomes "a<br>b", and a lone "\n" also becomes <br>.
     */
    public static final Pattern Buenovela = Pattern.compile("(&#13;)?&#10;");

    // escapes the text as HTML and turns encoded line breaks into <br> tags
    public static String Buenovela(CharSequence in) {
        String escapeHtml = Html.escapeHtml(in);
        return Buenovela.matcher(escapeHtml).replaceAll("<br>");
    }

    public static final class novelApp_2 {
        public final int Buenovela;
        public final int novelApp;
        public final String p;

        public final String d;
        public static final ppu_2 l = new ppu_2();
        public static final throws__2 o = new throws__2(1);

        public novelApp_2(int id, int type, String url, String label) {
            this.Buenovela = id;
            this.novelApp = type;
            this.p = url;
            this.d = label;
        }
    }

    public static final class p_2 {
        public final ArrayList Buenovela = new ArrayList();
        public final ArrayList novelApp = new ArrayList();
    }

    public static final class Buenovela_3 {
        public final String Buenovela;
        public final Object novelApp;

        public Buenovela_3(String name, Map values) {
            this.Buenovela = name;
            this.novelApp = values;
        }
    }
}
