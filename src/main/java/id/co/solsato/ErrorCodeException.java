/*
 * Checked exception carrying an integer code that is set at construction and read through getCode;
 * it has no message.
 */
package id.co.solsato;

public class ErrorCodeException extends Exception {
    private final int code;

    ErrorCodeException(int code) {
        super();
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
