package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stands in for the ID-photo service that the app reaches through {@code VUrl.getCardBgUrl()}:
 * POST JSON {base64, dpi, mmWidth, mmHeight, bgColor, printMmWidth, printMmHeight, printBgColor,
 * dress}. The picture is cropped to the card's aspect around its centre and scaled to mm × dpi;
 * the background, the region of like colour reached from the border, becomes {@code bgColor}; a
 * dress ({@code man1}, {@code woman2}, ...) is the app's dress picture of that folder and place,
 * laid over the lower part; the print sheet tiles the photo on printMm × dpi. Answer
 * {code, msg, data: {idPhotoImage, printImage}} with URLs this server serves (printImage null when
 * no photo fits on the sheet); code 1 with a message when the request cannot be served.
 */
public class IdPhotoHandler implements HttpHandler {
    /** Where the dress pictures are: the app's assets, seen from the project folder. */
    private static final File DRESSES = new File(System.getProperty("standin.assets", "src/main/assets"));
    private static final int GAP_MM = 2;

    private final StandInServer server;

    public IdPhotoHandler(StandInServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            JsonObject p = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            int dpi = p.get("dpi").getAsInt();
            BufferedImage source = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(p.get("base64").getAsString())));
            if (source == null) {
                throw new IllegalArgumentException("not a picture");
            }
            int w = px(p.get("mmWidth").getAsInt(), dpi);
            int h = px(p.get("mmHeight").getAsInt(), dpi);
            BufferedImage photo = cropScale(source, w, h);
            replaceBackground(photo, color(p.get("bgColor")));
            if (p.has("dress") && !p.get("dress").isJsonNull()) {
                dress(photo, p.get("dress").getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("idPhotoImage", save(photo, "idphoto"));
            BufferedImage sheet = sheet(photo, px(p.get("printMmWidth").getAsInt(), dpi),
                    px(p.get("printMmHeight").getAsInt(), dpi), px(GAP_MM, dpi), color(p.get("printBgColor")));
            data.addProperty("printImage", sheet == null ? null : save(sheet, "print"));
            answer.addProperty("code", 0);
            answer.addProperty("msg", "success");
            answer.add("data", data);
        } catch (RuntimeException | IOException e) {
            answer.addProperty("code", 1);
            answer.addProperty("msg", "cannot make the photo: " + e);
        }
        StandInServer.sendJson(exchange, answer.toString());
    }

    static int px(int mm, int dpi) {
        if (mm <= 0 || dpi <= 0) {
            throw new IllegalArgumentException("size " + mm + " mm at " + dpi + " dpi");
        }
        return Math.round(mm / 25.4f * dpi);
    }

    private static Color color(JsonElement rrggbb) {
        return rrggbb == null || rrggbb.isJsonNull() ? Color.WHITE : new Color(Integer.parseInt(rrggbb.getAsString(), 16));
    }

    /** The largest centred part of the picture with the aspect w : h, scaled to w × h. */
    static BufferedImage cropScale(BufferedImage source, int w, int h) {
        int sw = source.getWidth(), sh = source.getHeight();
        int cw = sw, ch = sh;
        if ((long) sw * h > (long) sh * w) {
            cw = (int) ((long) sh * w / h);
        } else {
            ch = (int) ((long) sw * h / w);
        }
        int x = (sw - cw) / 2, y = (sh - ch) / 2;
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.drawImage(source, 0, 0, w, h, x, y, x + cw, y + ch, null);
        g.dispose();
        return out;
    }

    /**
     * Paints bg over the pixels reached from the border through steps between like colours that
     * stay near the border's typical colour (the per-channel median of the border pixels).
     */
    static void replaceBackground(BufferedImage img, Color bg) {
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        int[] border = new int[2 * (w + h)];
        int n = 0;
        for (int x = 0; x < w; x++) {
            border[n++] = x;
            border[n++] = (h - 1) * w + x;
        }
        for (int y = 0; y < h; y++) {
            border[n++] = y * w;
            border[n++] = y * w + w - 1;
        }
        int ref = median(px, border);
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i : border) {
            if (!seen[i] && distance(px[i], ref) < 45) {
                seen[i] = true;
                queue.add(i);
            }
        }
        int paint = bg.getRGB();
        while (!queue.isEmpty()) {
            int i = queue.poll();
            int x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !seen[j] && distance(px[j], px[i]) < 20 && distance(px[j], ref) < 45) {
                    seen[j] = true;
                    queue.add(j);
                }
            }
            px[i] = paint;
        }
        img.setRGB(0, 0, w, h, px, 0, w);
    }

    private static int median(int[] px, int[] at) {
        int[][] ch = new int[3][at.length];
        for (int k = 0; k < at.length; k++) {
            for (int c = 0; c < 3; c++) {
                ch[c][k] = (px[at[k]] >> (16 - 8 * c)) & 0xff;
            }
        }
        int rgb = 0;
        for (int c = 0; c < 3; c++) {
            Arrays.sort(ch[c]);
            rgb = (rgb << 8) | ch[c][at.length / 2];
        }
        return rgb;
    }

    private static double distance(int a, int b) {
        int dr = ((a >> 16) & 0xff) - ((b >> 16) & 0xff);
        int dg = ((a >> 8) & 0xff) - ((b >> 8) & 0xff);
        int db = (a & 0xff) - (b & 0xff);
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    /** Lays dress {@code <folder><place>} (the place-th picture of the folder, 1-based) over the lower part. */
    private static void dress(BufferedImage photo, String id) throws IOException {
        String folder = id.replaceAll("\\d+$", "");
        File[] files = new File(DRESSES, folder).listFiles((d, name) -> name.matches("\\d+.*\\.png"));
        int place = Integer.parseInt(id.substring(folder.length()));
        if (folder.isEmpty() || files == null || place < 1 || place > files.length) {
            throw new IllegalArgumentException("no dress " + id);
        }
        Arrays.sort(files, Comparator.comparingInt(f -> Integer.parseInt(f.getName().replaceAll("\\D.*$", ""))));
        BufferedImage dress = ImageIO.read(files[place - 1]);
        int w = photo.getWidth();
        int h = Math.min(photo.getHeight() * 9 / 20, dress.getHeight() * w / dress.getWidth());
        Graphics2D g = photo.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(dress, 0, photo.getHeight() - h, w, h, null);
        g.dispose();
    }

    /** The photo tiled on a sheet of w × h with gap between and around; null when none fits. */
    static BufferedImage sheet(BufferedImage photo, int w, int h, int gap, Color bg) {
        int pw = photo.getWidth(), ph = photo.getHeight();
        int cols = (w - gap) / (pw + gap), rows = (h - gap) / (ph + gap);
        if (cols < 1 || rows < 1) {
            return null;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(bg);
        g.fillRect(0, 0, w, h);
        int x0 = (w - cols * pw - (cols - 1) * gap) / 2, y0 = (h - rows * ph - (rows - 1) * gap) / 2;
        g.setColor(Color.LIGHT_GRAY);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int x = x0 + c * (pw + gap), y = y0 + r * (ph + gap);
                g.drawImage(photo, x, y, null);
                // the cutting line around each photo
                g.drawRect(x - 1, y - 1, pw + 1, ph + 1);
            }
        }
        g.dispose();
        return out;
    }

    private String save(BufferedImage img, String kind) throws IOException {
        File file = new File(server.files, kind + "-" + UUID.randomUUID() + ".png");
        ImageIO.write(img, "png", file);
        return server.urlOf(file);
    }
}
