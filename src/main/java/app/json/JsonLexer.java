package app.json;

import kotlin.text.StringsKt;

/**
 * A lexer over a String; position -1 marks the input as exhausted.
 */
public final class JsonLexer extends JsonLexerBase {
    @Override
    public final void expectChar(char c) {
        // Consumes the next non-whitespace character and fails if it is missing or is not c.
        int skipWhitespace = skipWhitespace();
        String str = this.source;
        if (skipWhitespace < str.length() && skipWhitespace != -1) {
            int i = skipWhitespace + 1;
            char charAt = str.charAt(skipWhitespace);
            this.position = i;
            if (charAt != c) {
                expected(c);
                // If expected returns, throwing null still ends this path with an exception.
                throw null;
            }
            return;
        }
        // At end of input the position becomes -1 before failing.
        this.position = -1;
        expected(c);
        throw null;
    }

    @Override
    public final byte peekTokenKind() {
        String str;
        int skipWhitespace = skipWhitespace();
        String str2 = this.source;
        if (skipWhitespace < str2.length() && skipWhitespace != -1) {
            str = this.source;
            this.position = skipWhitespace + 1;
        } else {
            return (byte) 10;
        }
        return JsonCharKinds.kindOf(str.charAt(skipWhitespace));
    }

    @Override
    public final boolean isValueStart() {
        // Does not consume the character; end of input gives false.
        int skipWhitespace = skipWhitespace();
        String str = this.source;
        if (skipWhitespace < str.length() && skipWhitespace != -1) {
            char charAt = str.charAt(skipWhitespace);
            return (charAt == ',' || charAt == ':' || charAt == ']' || charAt == '}') ? false : true;
        }
        return false;
    }

    @Override
    public final byte peekKindAt() {
        // Leaves position on the character, unlike peekTokenKind.
        int skipWhitespace = skipWhitespace();
        String str = this.source;
        if (skipWhitespace < str.length() && skipWhitespace != -1) {
            this.position = skipWhitespace;
            return JsonCharKinds.kindOf(str.charAt(skipWhitespace));
        }
        return (byte) 10;
    }

    @Override
    public final int skipWhitespace() {
        int i;
        int i2 = this.position;
        if (i2 == -1) {
            return i2;
        }
        while (i2 < this.source.length()) {
            char charAt = this.source.charAt(i2);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                if (charAt != '/' || (i = i2 + 1) >= this.source.length()) {
                    break;
                }
                char charAt2 = this.source.charAt(i);
                if (charAt2 == '*') {
                    int i3 = i2 + 2;
                    i2 = StringsKt.pqh(this.source, "*/", i3, false, 4);
                    if (i2 != -1) {
                        i2 += 2;
                        continue;
                    } else {
                        this.position = this.source.length();
                        // An unterminated block comment fails with position at the end of input.
                        JsonLexerBase.fail$default(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }
                } else if (charAt2 == '/') {
                    int i4 = i2 + 2;
                    i2 = StringsKt.pqg(this.source, '\n', i4, false, 4);
                    // A line comment with no later newline runs to the end of input.
                    if (i2 == -1) {
                        i2 = this.source.length();
                        continue;
                    }
                } else {
                    break;
                }
            }
            // Steps past whitespace, or past the newline that ended a line comment.
            i2++;
        }
        this.position = i2;
        return i2;
    }

    public JsonLexer(String str) {
        super(str);
    }
}
