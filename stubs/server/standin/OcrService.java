/*
 * Serves Baidu's OAuth token, OCR and text translation endpoints. The token endpoint hands out
 * random tokens kept in a shared set. The OCR endpoint checks the token and endpoint type, runs
 * tesseract on the uploaded image and shapes the lines into Baidu's JSON. The translation endpoint
 * echoes each line tagged with the target language.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for Baidu's OAuth token ({@code GET /oauth/2.0/token}), Baidu OCR
 * ({@code POST /rest/2.0/ocr/v1/TYPE?access_token=}, form {@code image=} base64) and Baidu's text
 * translation ({@code /api/trans/vip/translate}). Recognition hands on to Debian's
 * {@code tesseract} ({@code tesseract-ocr}, {@code tesseract-ocr-chi-sim}); translation answers
 * each line marked with the target language.
 */
public class OcrService {
    private static final Map<String, String[]> LABELS = new HashMap<>();

    static {
        LABELS.put("idcard", new String[]{"公民身份号码", "姓名", "性别", "民族", "出生", "住址"});
        LABELS.put("driving_license", new String[]{"证号", "姓名", "性别", "国籍", "住址", "出生日期", "初次领证日期", "准驾车型", "有效期限", "档案编号", "记录"});
        LABELS.put("vehicle_license", new String[]{"号牌号码", "车辆类型", "所有人", "住址", "使用性质", "品牌型号", "车辆识别代号", "发动机号码", "注册日期", "发证日期", "核定载人数", "总质量", "检验记录"});
        LABELS.put("business_license", new String[]{"统一社会信用代码", "名称", "类型", "住所", "法定代表人", "注册资本", "成立日期", "营业期限", "经营范围"});
    }

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public static void register(StandInServer server) {
        OcrService service = new OcrService();
        server.http.createContext("/oauth/2.0/token", service::token);
        server.http.createContext("/rest/2.0/ocr/v1/", service::ocr);
        server.http.createContext("/api/trans/vip/translate", service::translate);
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        // Any non-empty client id and secret are accepted here, unlike Baidu, which checks them
        // against a registered application.
        if (!"client_credentials".equals(query.get("grant_type")) || isEmpty(query.get("client_id")) || isEmpty(query.get("client_secret"))) {
            answer.addProperty("error", "invalid_client");
            answer.addProperty("error_description", "unknown client id");
            StandInServer.send(exchange, 401, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        answer.addProperty("access_token", token);
        // Tokens stay in the set for the life of the server, so the expiry given here is never
        // enforced.
        answer.addProperty("expires_in", 2592000);
        answer.addProperty("scope", "brain_ocr_general_basic brain_ocr_idcard brain_ocr_bankcard");
        StandInServer.sendJson(exchange, answer.toString());
    }

    private void ocr(HttpExchange exchange) throws IOException {
        String type = new File(exchange.getRequestURI().getPath()).getName();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        Map<String, String> body = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!tokens.contains(query.get("access_token"))) {
            StandInServer.sendJson(exchange, error(110, "Access token invalid or no longer valid"));
            return;
        }
        if (!"general_basic".equals(type) && !"receipt".equals(type) && !"bankcard".equals(type) && !LABELS.containsKey(type)) {
            StandInServer.sendJson(exchange, error(3, "Unsupported openapi method"));
            return;
        }
        List<String> lines;
        try {
            lines = recognise(Base64.getDecoder().decode(body.getOrDefault("image", "")));
        } catch (IllegalArgumentException e) {
            lines = null;
        }
        if (lines == null) {
            StandInServer.sendJson(exchange, error(216201, "image format error"));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("log_id", System.nanoTime());
        if ("general_basic".equals(type) || "receipt".equals(type)) {
            JsonArray words = new JsonArray();
            for (String line : lines) {
                words.add(words(line));
            }
            answer.add("words_result", words);
            answer.addProperty("words_result_num", words.size());
        } else if ("bankcard".equals(type)) {
            JsonObject result = bank(lines);
            if (result == null) {
                StandInServer.sendJson(exchange, error(216633, "recognize bank card error"));
                return;
            }
            answer.add("result", result);
        } else {
            JsonObject words = new JsonObject();
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i);
                String key = String.valueOf(i + 1);
                for (String label : LABELS.get(type)) {
                    if (line.startsWith(label) && !words.has(label)) {
                        key = label;
                        line = line.substring(label.length()).replaceFirst("^[\\s:：]+", "");
                        break;
                    }
                }
                words.add(key, words(line));
            }
            answer.add("words_result", words);
            answer.addProperty("words_result_num", words.size());
        }
        StandInServer.sendJson(exchange, answer.toString());
    }

    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String q = params.get("q");
        if (isEmpty(q) || isEmpty(params.get("from")) || isEmpty(params.get("to"))) {
            StandInServer.sendJson(exchange, "{\"error_code\":\"54000\",\"error_msg\":\"PARAM_FROM_TO_OR_Q_EMPTY\"}");
            return;
        }
        // Only checks that a sign is present, whereas Baidu also checks it against an MD5 of
        // appid, q, salt and the secret key.
        if (isEmpty(params.get("appid")) || isEmpty(params.get("salt")) || isEmpty(params.get("sign"))) {
            StandInServer.sendJson(exchange, "{\"error_code\":\"54001\",\"error_msg\":\"Invalid Sign\"}");
            return;
        }
        JsonArray results = new JsonArray();
        for (String line : q.split("\n")) {
            JsonObject item = new JsonObject();
            item.addProperty("src", line);
            // No translation happens in this stub: dst is the source line prefixed with the target
            // language code.
            item.addProperty("dst", "[" + params.get("to") + "] " + line);
            results.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("from", params.get("from"));
        answer.addProperty("to", params.get("to"));
        answer.add("trans_result", results);
        StandInServer.sendJson(exchange, answer.toString());
    }

    /** The lines tesseract reads from the picture; null when it cannot read the picture at all. */
    static List<String> recognise(byte[] image) throws IOException {
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), image);
            // Recognition comes from a local tesseract run rather than Baidu's models, so the text
            // and the error cases differ from the real service.
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!process.waitFor(120, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroyForcibly();
                return null;
            }
            List<String> lines = new ArrayList<>();
            for (String line : text.split("\n")) {
                // tesseract sets Chinese characters apart with spaces
                line = line.replaceAll("(?<=[\\u4e00-\\u9fff])\\s+(?=[\\u4e00-\\u9fff])", "").trim();
                if (!line.isEmpty()) {
                    lines.add(line);
                }
            }
            return lines;
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            file.delete();
        }
    }

    /** Bank card: the number is the longest digit run (groups split by single spaces joined). */
    private static JsonObject bank(List<String> lines) {
        String number = "";
        String bankName = "";
        String validDate = "";
        Pattern digits = Pattern.compile("\\d+(?: \\d+)*");
        Pattern date = Pattern.compile("\\b\\d{2}/\\d{2}\\b");
        for (String line : lines) {
            Matcher matcher = digits.matcher(line);
            while (matcher.find()) {
                String run = matcher.group().replace(" ", "");
                if (run.length() > number.length()) {
                    number = run;
                }
            }
            Matcher dateMatcher = date.matcher(line);
            if (validDate.isEmpty() && dateMatcher.find()) {
                validDate = dateMatcher.group();
            }
            if (bankName.isEmpty() && line.contains("银行")) {
                bankName = line;
            }
        }
        if (number.isEmpty()) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.addProperty("bank_card_number", number);
        result.addProperty("valid_date", validDate);
        // The card type is always 0 and the holder name always empty in this stub, unlike Baidu,
        // which reports the card's type.
        result.addProperty("bank_card_type", 0);
        result.addProperty("bank_name", bankName);
        result.addProperty("holder_name", "");
        return result;
    }

    private static JsonObject words(String line) {
        JsonObject words = new JsonObject();
        words.addProperty("words", line);
        return words;
    }

    private static String error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("error_msg", message);
        error.addProperty("log_id", System.nanoTime());
        return error.toString();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
