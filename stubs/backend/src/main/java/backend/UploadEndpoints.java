// Stand-in of the app's server for local runs and tests.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The upload service the app sends its log export to (its base URL is the
 * upskill.upload_url setting, by default "https://uploads.example/api/FileUpload/"). Served here
 * under "FileUpload/": POST FileUpload/UploadFiles takes a multipart form with the file part
 * "file" and the text parts "partCount" (the 1-based number of this part) and "totalParts", and
 * keeps each part in the Store (Store.uploads()). No sign-in: the uploader sends no token.
 */
public final class UploadEndpoints implements Endpoints {
    private final Store store;

    public UploadEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Routes routes) {
        routes.post("FileUpload/UploadFiles", this::upload);
    }

    private Reply upload(Call call) {
        String type = call.header("Content-Type");
        String boundary = boundary(type);
        if (boundary == null) {
            throw new ApiException(415, "A multipart/form-data body is expected.");
        }
        Map<String, Field> fields = parse(call.bodyBytes(), boundary);
        Field file = fields.get("file");
        if (file == null || file.fileName == null) {
            throw ApiException.invalid("The file field is required.");
        }
        int part = number(fields, "partCount");
        int total = number(fields, "totalParts");
        if (part < 1 || part > total) {
            throw ApiException.invalid("The part number must lie between 1 and totalParts.");
        }
        store.addUpload(new UploadedPart(file.fileName, part, total, file.content, store.now()));
        JsonObject result = new JsonObject();
        result.addProperty("fileName", file.fileName);
        result.addProperty("partCount", part);
        result.addProperty("totalParts", total);
        result.addProperty("size", file.content.length);
        return Reply.ok(result, "Part " + part + " of " + total + " received.");
    }

    private static int number(Map<String, Field> fields, String name) {
        Field f = fields.get(name);
        if (f == null) {
            throw ApiException.invalid("The " + name + " field is required.");
        }
        try {
            return Integer.parseInt(new String(f.content, StandardCharsets.UTF_8).trim());
        } catch (NumberFormatException e) {
            throw ApiException.invalid("The " + name + " must be an integer.");
        }
    }

    /** One form field: its file name (file parts only) and content. */
    private static final class Field {
        final String fileName;
        final byte[] content;

        Field(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }

    private static String boundary(String contentType) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            return null;
        }
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    /** The fields of a multipart/form-data body by name (RFC 7578). */
    private static Map<String, Field> parse(byte[] body, String boundary) {
        Map<String, Field> fields = new LinkedHashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) {
                throw new ApiException(400, "A part of the multipart body has no headers.");
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next;
            if (contentEnd >= 2 && body[contentEnd - 2] == '\r' && body[contentEnd - 1] == '\n') {
                contentEnd -= 2;
            }
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, contentEnd));
            String name = null;
            String fileName = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    name = parameter(line, "name");
                    fileName = parameter(line, "filename");
                }
            }
            if (name != null) {
                fields.put(name, new Field(fileName, content));
            }
            at = next;
        }
        return fields;
    }

    private static String parameter(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] body, int at) {
        if (at + 1 < body.length && body[at] == '\r' && body[at + 1] == '\n') {
            return at + 2;
        }
        return at;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
