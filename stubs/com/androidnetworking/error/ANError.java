// Stand-in for Fast Android Networking's ANError (not on the registry): a failed request, with the
// kind of failure, the HTTP status line (null if none came) and the body of an error answer.
package com.androidnetworking.error;

public class ANError extends Exception {

    private final String errorDetail;
    private final String response;
    private final String errorBody;

    public ANError(String errorDetail, String response, String errorBody, Throwable cause) {
        super(errorDetail + (response == null ? "" : ": " + response), cause);
        this.errorDetail = errorDetail;
        this.response = response;
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getResponse() {
        return response;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
