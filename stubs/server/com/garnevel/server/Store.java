// Stand-in backend (NOT the real server): the in-memory store, loaded at start from
// stubs/server/data.json (path relative to the working directory; system property "stubs.data"
// overrides it). Top-level arrays of data.json are tables of rows (JSON objects with an "id"),
// top-level objects are single records ("pages", "renew"). Rows are changed in place; nothing is
// written back. Times are Unix seconds. Callers hold the store's lock (StandInServer does).
package com.garnevel.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, JSONObject> singles = new HashMap<>();

    static Store load() throws IOException, JSONException {
        String path = System.getProperty("stubs.data", "stubs/server/data.json");
        JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        Store s = new Store();
        for (Iterator<String> it = root.keys(); it.hasNext(); ) {
            String name = it.next();
            Object v = root.get(name);
            if (v instanceof JSONArray) {
                JSONArray a = (JSONArray) v;
                for (int i = 0; i < a.length(); i++) s.all(name).add(a.getJSONObject(i));
            } else if (v instanceof JSONObject) {
                s.singles.put(name, (JSONObject) v);
            }
        }
        return s;
    }

    List<JSONObject> all(String table) {
        List<JSONObject> rows = tables.get(table);
        if (rows == null) tables.put(table, rows = new ArrayList<>());
        return rows;
    }

    JSONObject single(String name) {
        JSONObject o = singles.get(name);
        if (o == null) singles.put(name, o = new JSONObject());
        return o;
    }

    List<JSONObject> filter(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : all(table)) if (test.test(row)) out.add(row);
        return out;
    }

    /** Rows whose key equals the value (compared as text). */
    List<JSONObject> where(String table, String key, Object value) {
        return filter(table, row -> String.valueOf(row.opt(key)).equals(String.valueOf(value)));
    }

    JSONObject first(String table, String key, Object value) {
        List<JSONObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    JSONObject byId(String table, int id) {
        return first(table, "id", id);
    }

    /** Appends a row, giving it the next free id. */
    JSONObject add(String table, JSONObject row) throws JSONException {
        int max = 0;
        for (JSONObject r : all(table)) max = Math.max(max, r.optInt("id"));
        row.put("id", max + 1);
        all(table).add(row);
        return row;
    }

    // ---- follows: rows {user_id, type ("goods" | "mito"), to_id} ----

    boolean follows(int userId, String type, int toId) {
        return !filter("follows", f -> f.optInt("user_id") == userId && type.equals(f.optString("type")) && f.optInt("to_id") == toId).isEmpty();
    }

    void follow(int userId, String type, int toId) throws JSONException {
        if (!follows(userId, type, toId)) add("follows", new JSONObject().put("user_id", userId).put("type", type).put("to_id", toId));
    }

    void unfollow(int userId, String type, int toId) {
        all("follows").removeIf(f -> f.optInt("user_id") == userId && type.equals(f.optString("type")) && f.optInt("to_id") == toId);
    }
}
