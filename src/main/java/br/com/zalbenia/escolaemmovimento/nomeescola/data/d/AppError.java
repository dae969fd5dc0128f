package br.com.zalbenia.escolaemmovimento.nomeescola.data.d;

/**
 * An error for the user: a code, a message and the string resource of the text to show.
 */
public class AppError {

    private final String code;
    private final String message;
    private final int messageResId;

    public AppError(String code, String message, int messageResId) {
        this.code = code;
        this.message = message;
        this.messageResId = messageResId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageResId() {
        return messageResId;
    }

}
