// Stand-in for the bank SDK's client: posts a request as JSON and reads the reply, with no signing.
//
// Wire format, one HTTP POST to the request's service URL (Content-Type application/json, UTF-8):
//   request: {"app_id": "...", "msg_id": "...", "biz_content": {the request's biz content, keys as its @JsonProperty names}}
//   reply:   one JSON object, HTTP 200: {"rsp_code": "...", "rsp_msg": "...", "biz_state": "S|F|P",
//            "ppas_head"|"pptm_head": {...}, "ppas_body"|"pptm_body": {...}}; keys the response class lacks are ignored.
package com.bocom.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class DefaultBocomClient {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final String appId;
    private boolean ignoreHostname;

    public DefaultBocomClient(String appId, String privateKey, String bankPublicKey) {
        this.appId = appId;
    }

    public void ignoreSSLHostnameVerifier() {
        ignoreHostname = true;
    }

    public <T extends BocomResponse> T execute(BocomRequest<T> request, String msgId) throws BocomApiException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("app_id", appId);
        body.put("msg_id", msgId);
        body.put("biz_content", request.getBizContent());
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(request.getServiceUrl()).openConnection();
            if (ignoreHostname && conn instanceof HttpsURLConnection) {
                ((HttpsURLConnection) conn).setHostnameVerifier((host, session) -> true);
            }
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                MAPPER.writeValue(out, body);
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new BocomApiException("HTTP " + conn.getResponseCode() + " from " + request.getServiceUrl());
            }
            try (InputStream in = conn.getInputStream()) {
                return MAPPER.readValue(in, request.getResponseClass());
            }
        } catch (IOException e) {
            throw new BocomApiException("call to " + request.getServiceUrl() + " failed: " + e.getMessage(), e);
        }
    }
}
