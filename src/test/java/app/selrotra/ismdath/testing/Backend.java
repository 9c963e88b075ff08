/*
 * Reaches a local Parse Server REST API from test code, using the master key to write rows the app
 * side does not. call sends one request with the app id and master key headers and writes an
 * optional JSON body. It then returns the parsed answer, or throws with the error body when the
 * status is 400 or higher. find, userId, addSubscription and delete are all built on call. The
 * port, app id and key come from environment variables, each with a default.
 */
package app.selrotra.ismdath.testing;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The local backend (stubs/backend.sh) as test code sees it: its REST API with the master key, for
 * what only the server side may do (e.g. a paid subscription), and the seeded student.
 */
public final class Backend {
    public static final String STUDENT = "student@example.com";
    public static final String STUDENT_PASSWORD = "student-pass";
    /**
     * Only the port comes from the environment; the host is the loopback address.
     */
    private static final String SERVER = "http://127.0.0.1:" + env("PARSE_PORT", "1337") + "/parse";

    private Backend() {
    }

    private static String env(String name, String fallback) {
        String value = System.getenv(name);
        // An unset variable falls back to the default, while a set but empty one is used as it is.
        return value == null ? fallback : value;
    }

    /** One REST call with the master key; the answer's JSON. */
    public static JSONObject call(String method, String path, JSONObject body) throws Exception {
        // Each call opens its own connection to SERVER plus the path, e.g. /classes/Subscriptions.
        HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", env("PARSE_APP_ID", "ismdath"));
        connection.setRequestProperty("X-Parse-Master-Key", env("PARSE_MASTER_KEY", "ismdath-master"));
        connection.setRequestProperty("Content-Type", "application/json");
        // GET and DELETE pass null, so no output stream is opened for them.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // A status of 400 or higher sends its body on the error stream; lower statuses use the
        // input stream.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        in.transferTo(answer);
        if (connection.getResponseCode() >= 400) {
            // The server's answer goes into the exception message, so a failing setup shows the
            // reason.
            throw new IllegalStateException(method + " " + path + ": " + answer);
        }
        return new JSONObject(answer.toString(StandardCharsets.UTF_8.name()));
    }

    public static JSONArray find(String className, JSONObject where) throws Exception {
        // The where filter is URL-encoded JSON. null sends no filter and returns every row of the
        // class.
        String query = where == null ? "" : "?where=" + java.net.URLEncoder.encode(where.toString(), "UTF-8");
        return call("GET", "/classes/" + className + query, null).getJSONArray("results");
    }

    public static String userId(String username) throws Exception {
        // Takes the first user with that username. An empty result makes getJSONObject(0) throw a
        // JSONException.
        return find("_User", new JSONObject().put("username", username)).getJSONObject(0).getString("objectId");
    }

    public static JSONObject pointer(String className, String objectId) throws Exception {
        // Builds the Parse pointer form that links a row to another class's object by its
        // objectId.
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", objectId);
    }

    /** A paid subscription of the user (billing side, test code only); returns its objectId. */
    public static String addSubscription(String username, String planName, long start, long end) throws Exception {
        // start and end are stored in the row as plain numbers, next to the user pointer and plan
        // name.
        JSONObject row = new JSONObject().put("user", pointer("_User", userId(username)))
                .put("plan_name", planName).put("start", start).put("end", end);
        return call("POST", "/classes/Subscriptions", row).getString("objectId");
    }

    public static void delete(String className, String objectId) throws Exception {
        // The answer to DELETE is parsed but discarded; only a status of 400 or higher surfaces,
        // as an exception.
        call("DELETE", "/classes/" + className + "/" + objectId, null);
    }
}
