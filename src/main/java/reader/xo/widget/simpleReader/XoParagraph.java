/*
 * Declares an empty class with no fields or methods.
 */
package reader.xo.widget.simpleReader;

public class XoParagraph {

}
