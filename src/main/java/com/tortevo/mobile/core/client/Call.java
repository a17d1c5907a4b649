package com.tortevo.mobile.core.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * One request to the server, built step by step and run synchronously. An error status does not
 * throw: {@link Response#verify()} turns it into a {@link TortevoException}.
 */
public class Call {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final RequestBody EMPTY_BODY = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");

    private final Request.Builder request = new Request.Builder();
    private RequestBody body;

    public Call acceptJson() {
        request.header("Accept", "application/json");
        return this;
    }

    /** Signs the request as the user; no credentials sends it unsigned. */
    public Call credentials(UserCredentials credentials) {
        if (credentials != null && credentials.getToken() != null) {
            request.header("Authorization", "Bearer " + credentials.getToken());
        }
        return this;
    }

    public Call url(String url) {
        request.url(url);
        return this;
    }

    public Call body(RequestBody body) {
        this.body = body;
        return this;
    }

    public Response executeGet() throws IOException {
        return execute(request.get());
    }

    public Response executePost() throws IOException {
        return execute(request.post(body != null ? body : EMPTY_BODY));
    }

    public Response executePut() throws IOException {
        return execute(request.put(body != null ? body : EMPTY_BODY));
    }

    public Response executeDelete() throws IOException {
        return execute(body != null ? request.delete(body) : request.delete());
    }

    private static Response execute(Request.Builder builder) throws IOException {
        try (okhttp3.Response response = CLIENT.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            return new Response(response.code(), responseBody == null ? "" : responseBody.string());
        }
    }

    /** The status and the whole body of an answer. */
    public static class Response {
        private final int code;
        private final String body;

        Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public int getCode() {
            return code;
        }

        public String getBody() {
            return body;
        }

        /** @return this answer if its status is 2xx */
        public Response verify() throws TortevoException {
            if (code < 200 || code >= 300) {
                throw new TortevoException(code, body);
            }
            return this;
        }
    }
}
