package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.util.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the document conversion service ({@code POST /api/convertFile}, multipart with
 * {@code file}, {@code convertType}, {@code passWord} and the watermark fields). Types: 1 PDF→docx,
 * 2 PDF→xlsx, 3 PDF→pptx, 4 PDF→page images in a ZIP, 7/8/9 Word/Excel/PowerPoint→PDF (Debian's
 * LibreOffice headless and poppler-utils), 17 text watermark (Apache PDFBox). Answers
 * {@code {code: 0, data: url}} with the result served under /files/, else a non-zero code.
 */
public class ConvertHandler implements HttpHandler {
    private static final Object OFFICE_LOCK = new Object();
    private static final String[] FONTS = {
            "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf",
            "/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf",
            "/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf",
            "/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf"};
    private final StandInServer server;
    /** LibreOffice's profile, one per server so that servers in other processes do not share it. */
    private final File officeProfile;

    public ConvertHandler(StandInServer server) throws IOException {
        this.server = server;
        officeProfile = Files.createTempDirectory("standin-office").toFile();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        File work = Files.createTempDirectory("convert").toFile();
        try {
            Map<String, String> fields = new HashMap<>();
            String fileName = parseMultipart(exchange, fields, work);
            if (fileName == null) {
                answer(exchange, 2, "no file", null);
                return;
            }
            String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : "";
            File in = new File(work, "in." + ext);
            int type = Integer.parseInt(fields.getOrDefault("convertType", "0").trim());
            String pw = fields.get("passWord");
            File out;
            try {
                out = convert(type, in, pw == null || pw.isEmpty() ? null : pw, fields, work);
            } catch (Exception e) {
                answer(exchange, 2, String.valueOf(e.getMessage()), null);
                return;
            }
            if (out == null) {
                answer(exchange, 1, "unsupported convertType " + type, null);
                return;
            }
            File served = new File(server.files, UUID.randomUUID() + out.getName().substring(out.getName().lastIndexOf('.')));
            Files.move(out.toPath(), served.toPath());
            answer(exchange, 0, "ok", server.urlOf(served));
        } finally {
            deleteTree(work);
        }
    }

    private File convert(int type, File in, String pw, Map<String, String> f, File work) throws Exception {
        switch (type) {
            case 1:
                return office(plainPdf(in, pw, work), "docx", "writer_pdf_import", work);
            case 2:
                return office(pdfToCsv(plainPdf(in, pw, work), work), "xlsx", "CSV:44,34,76", work);
            case 3:
                return office(plainPdf(in, pw, work), "pptx", "impress_pdf_import", work);
            case 4:
                return pdfToZip(plainPdf(in, pw, work), work);
            case 7:
            case 8:
            case 9:
                return office(in, "pdf", null, work);
            case 17:
                return waterMark(in, pw, f, work);
            default:
                return null;
        }
    }

    /** A PDF without its open password (poppler re-writes it), or the file itself when none is given. */
    private static File plainPdf(File in, String pw, File work) throws Exception {
        if (pw == null) {
            return in;
        }
        File out = new File(work, "plain.pdf");
        run(work, "pdftocairo", "-pdf", "-upw", pw, "-opw", pw, in.getPath(), out.getPath());
        return out;
    }

    /** Lines of the PDF's text as rows, runs of two or more spaces as column breaks. */
    private static File pdfToCsv(File pdf, File work) throws Exception {
        File txt = new File(work, "text.txt");
        run(work, "pdftotext", "-layout", "-enc", "UTF-8", pdf.getPath(), txt.getPath());
        StringBuilder csv = new StringBuilder();
        for (String line : Files.readAllLines(txt.toPath(), StandardCharsets.UTF_8)) {
            line = line.replace("\f", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            List<String> cells = new ArrayList<>();
            for (String cell : line.split(" {2,}")) {
                cells.add("\"" + cell.replace("\"", "\"\"") + "\"");
            }
            csv.append(String.join(",", cells)).append('\n');
        }
        File out = new File(work, "table.csv");
        Files.write(out.toPath(), csv.toString().getBytes(StandardCharsets.UTF_8));
        return out;
    }

    private static File pdfToZip(File pdf, File work) throws Exception {
        File pages = new File(work, "pages");
        pages.mkdirs();
        run(work, "pdftoppm", "-png", "-r", "110", pdf.getPath(), new File(pages, "page").getPath());
        File[] images = pages.listFiles();
        if (images == null || images.length == 0) {
            throw new IOException("no pages");
        }
        Arrays.sort(images);
        File zip = new File(work, "pages.zip");
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip.toPath()))) {
            for (File image : images) {
                out.putNextEntry(new ZipEntry(image.getName()));
                Files.copy(image.toPath(), out);
                out.closeEntry();
            }
        }
        return zip;
    }

    /** LibreOffice headless, one run at a time with its own profile. */
    private File office(File in, String to, String filter, File work) throws Exception {
        File outDir = new File(work, "out");
        List<String> cmd = new ArrayList<>(Arrays.asList("soffice", "-env:UserInstallation=" + officeProfile.toURI(),
                "--headless", "--norestore"));
        if (filter != null) {
            cmd.add("--infilter=" + filter);
        }
        cmd.addAll(Arrays.asList("--convert-to", to, "--outdir", outDir.getPath(), in.getPath()));
        synchronized (OFFICE_LOCK) {
            run(work, cmd.toArray(new String[0]));
        }
        String base = in.getName().substring(0, in.getName().lastIndexOf('.'));
        File out = new File(outDir, base + "." + to);
        if (!out.isFile()) {
            throw new IOException("conversion gave no " + to);
        }
        return out;
    }

    private static File waterMark(File in, String pw, Map<String, String> f, File work) throws Exception {
        String text = f.getOrDefault("contentText", "");
        float degrees = Float.parseFloat(f.getOrDefault("degress", "0"));
        float size = Float.parseFloat(f.getOrDefault("fontSize", "18"));
        int fontType = Integer.parseInt(f.getOrDefault("fontType", "0"));
        File out = new File(work, "watermark.pdf");
        try (PDDocument doc = PDDocument.load(in, pw == null ? "" : pw)) {
            doc.setAllSecurityToBeRemoved(true);
            // The chosen face (sans, serif, mono) first; characters it lacks (e.g. Chinese) from the fallback.
            List<PDType0Font> fonts = new ArrayList<>();
            for (String path : new String[]{FONTS[Math.floorMod(fontType, 3)], FONTS[3]}) {
                if (new File(path).isFile()) {
                    fonts.add(PDType0Font.load(doc, new File(path)));
                }
            }
            List<PDType0Font> runFonts = new ArrayList<>();
            List<StringBuilder> runs = new ArrayList<>();
            float width = 0;
            for (int cp : text.codePoints().toArray()) {
                String c = new String(Character.toChars(cp));
                PDType0Font font = null;
                for (PDType0Font candidate : fonts) {
                    try {
                        candidate.encode(c);
                        font = candidate;
                        break;
                    } catch (IllegalArgumentException missingGlyph) {
                        // the next font may have it
                    }
                }
                if (font == null) {
                    throw new IOException("no font has " + c);
                }
                if (runFonts.isEmpty() || runFonts.get(runFonts.size() - 1) != font) {
                    runFonts.add(font);
                    runs.add(new StringBuilder());
                }
                runs.get(runs.size() - 1).append(c);
                width += font.getStringWidth(c) / 1000 * size;
            }
            PDExtendedGraphicsState alpha = new PDExtendedGraphicsState();
            alpha.setNonStrokingAlphaConstant(Integer.parseInt(f.getOrDefault("colorA", "255")) / 255f);
            for (PDPage page : doc.getPages()) {
                PDRectangle box = page.getMediaBox();
                try (PDPageContentStream cs = new PDPageContentStream(doc, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                    cs.setGraphicsStateParameters(alpha);
                    cs.setNonStrokingColor(channel(f, "colorR"), channel(f, "colorG"), channel(f, "colorB"));
                    cs.beginText();
                    Matrix m = Matrix.getRotateInstance(Math.toRadians(degrees), box.getLowerLeftX() + box.getWidth() / 2, box.getLowerLeftY() + box.getHeight() / 2);
                    m.translate(-width / 2, -size / 3);
                    cs.setTextMatrix(m);
                    for (int i = 0; i < runs.size(); i++) {
                        cs.setFont(runFonts.get(i), size);
                        cs.showText(runs.get(i).toString());
                    }
                    cs.endText();
                }
            }
            doc.save(out);
        }
        return out;
    }

    private static float channel(Map<String, String> f, String key) {
        return Math.max(0, Math.min(255, Integer.parseInt(f.getOrDefault(key, "0")))) / 255f;
    }

    private static void run(File work, String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).directory(work).redirectErrorStream(true)
                .redirectOutput(new File(work, "log.txt")).start();
        if (!p.waitFor(180, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new IOException(cmd[0] + " timed out");
        }
        if (p.exitValue() != 0) {
            throw new IOException(cmd[0] + " failed: " + new String(Files.readAllBytes(new File(work, "log.txt").toPath()), StandardCharsets.UTF_8).trim());
        }
    }

    /** Reads a multipart/form-data body: text fields into {@code fields}, the file part to work/in.EXT; returns its name. */
    private static String parseMultipart(HttpExchange exchange, Map<String, String> fields, File work) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String fileName = null;
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file != null) {
                fileName = file;
                String ext = file.contains(".") ? file.substring(file.lastIndexOf('.') + 1).toLowerCase() : "";
                Files.write(new File(work, "in." + ext).toPath(), value);
            } else if (name != null) {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return fileName;
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void answer(HttpExchange exchange, int code, String msg, String url) throws IOException {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("code", code);
        json.put("msg", msg);
        json.put("data", url);
        StandInServer.sendJson(exchange, new Gson().toJson(json));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
