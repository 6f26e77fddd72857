// Part of the stand-in for the app's server: an error answer {"code":<code>,"msg":"<message>"}.
package com.app.server;

/** Thrown by a route handler; the server turns it into the error envelope (still HTTP 200). */
public class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;
    public static final String TOKEN_EXPIRED_MSG = "登录已过期，请重新登录";

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public static ApiException badRequest(String msg) {
        return new ApiException(BAD_REQUEST, msg);
    }

    public static ApiException notFound(String msg) {
        return new ApiException(NOT_FOUND, msg);
    }

    public static ApiException tokenExpired() {
        return new ApiException(UNAUTHORIZED, TOKEN_EXPIRED_MSG);
    }
}
