package app.json;

import kotlin.text.StringsKt;

public final class JsonLexer extends JsonLexerBase {
    @Override
    public final void expectChar(char c) {
        int pos = skipWhitespace();
        String text = this.source;
        if (pos < text.length() && pos != -1) {
            int next = pos + 1;
            char ch = text.charAt(pos);
            // The cursor moves past the char before the comparison, so on a mismatch it already
            // points after the wrong char.
            this.position = next;
            if (ch != c) {
                expected(c);
                throw null;
            }
            return;
        }
        // The cursor is set to -1 whenever no char is left to match.
        this.position = -1;
        expected(c);
        throw null;
    }

    @Override
    public final byte peekTokenKind() {
        String current;
        int pos = skipWhitespace();
        String text = this.source;
        if (pos < text.length() && pos != -1) {
            current = this.source;
            // Unlike peekKindAt, this moves the cursor past the char whose kind it returns.
            this.position = pos + 1;
        } else {
            return (byte) 10;
        }
        return JsonCharKinds.kindOf(current.charAt(pos));
    }

    @Override
    public final boolean isValueStart() {
        int pos = skipWhitespace();
        String text = this.source;
        if (pos < text.length() && pos != -1) {
            char ch = text.charAt(pos);
            // A separator or closing bracket cannot begin a value; any other char can.
            return (ch == ',' || ch == ':' || ch == ']' || ch == '}') ? false : true;
        }
        return false;
    }

    @Override
    public final byte peekKindAt() {
        int pos = skipWhitespace();
        String text = this.source;
        if (pos < text.length() && pos != -1) {
            this.position = pos;
            return JsonCharKinds.kindOf(text.charAt(pos));
        }
        return (byte) 10;
    }

    @Override
    public final int skipWhitespace() {
        int next;
        int pos = this.position;
        // A cursor already at -1 is returned unchanged and never rewound.
        if (pos == -1) {
            return pos;
        }
        while (pos < this.source.length()) {
            char ch = this.source.charAt(pos);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                // A '/' that is the last char, or any other non-space char, stops the scan on that
                // char.
                if (ch != '/' || (next = pos + 1) >= this.source.length()) {
                    break;
                }
                char nextCh = this.source.charAt(next);
                if (nextCh == '*') {
                    int from = pos + 2;
                    pos = StringsKt.pqh(this.source, "*/", from, false, 4);
                    // For a found marker, pos moves two chars past the returned index, over the
                    // closing star and slash. A -1 result first moves the cursor to the end, then
                    // reports the failure.
                    if (pos != -1) {
                        pos += 2;
                        continue;
                    } else {
                        this.position = this.source.length();
                        JsonLexerBase.fail$default(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }
                } else if (nextCh == '/') {
                    int from = pos + 2;
                    pos = StringsKt.pqg(this.source, '\n', from, false, 4);
                    // The scan resumes on the newline, which the pos++ below skips. With no
                    // newline, the rest of the source is skipped.
                    if (pos == -1) {
                        pos = this.source.length();
                        continue;
                    }
                } else {
                    break;
                }
            }
            pos++;
        }
        this.position = pos;
        return pos;
    }

    public JsonLexer(String source) {
        super(source);
    }
}
