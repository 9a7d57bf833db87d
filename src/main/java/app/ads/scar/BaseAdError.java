/*
 * Error value holding a category enum, a description and an argument array. Its domain defaults to
 * null and its code to -1, and subclasses may override both.
 */
package app.ads.scar;

public class BaseAdError implements AdErrorType {
    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;

    public BaseAdError(Enum<?> category, String description, Object... errorArguments) {
        this._errorCategory = category;
        this._description = description;
        // The varargs array is kept by reference, exactly as passed.
        this._errorArguments = errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }

    public Object[] getErrorArguments() {
        return this._errorArguments;
    }

    public String getDomain() {
        return null;
    }

    public int getCode() {
        return (-1);
    }

    public String getDescription() {
        return this._description;
    }
}
