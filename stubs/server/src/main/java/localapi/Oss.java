// Stand-in backend, object storage: PUT /oss/<bucket>/<key> stores raw bytes in memory, GET serves them with their content type.
package localapi;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

final class Oss {
    private Oss() { }

    static Object handle(Req q) {
        String key = q.path.substring("/oss/".length());
        if (key.indexOf('/') <= 0) return LocalApiServer.Raw.text(400, "expected /oss/<bucket>/<key>");
        switch (q.method) {
            case "PUT", "POST" -> {
                String type = q.contentType == null || q.contentType.isEmpty() ? guess(key) : q.contentType;
                q.store.putObject(key, q.body, type);
                return new LocalApiServer.Raw(200, "text/plain; charset=utf-8", new byte[0]);
            }
            case "GET", "HEAD" -> {
                byte[] b = q.store.objects.get(key);
                if (b == null && key.startsWith(Store.BUCKET + "/seed/")) {
                    b = placeholder(key);
                    q.store.putObject(key, b, "image/png");
                }
                if (b == null) return LocalApiServer.Raw.text(404, "no such object: " + key);
                String type = q.store.objectTypes.getOrDefault(key, guess(key));
                return new LocalApiServer.Raw(200, type, q.method.equals("HEAD") ? new byte[0] : b);
            }
            case "DELETE" -> {
                q.store.objects.remove(key);
                q.store.objectTypes.remove(key);
                return new LocalApiServer.Raw(204, "text/plain", new byte[0]);
            }
            default -> {
                return LocalApiServer.Raw.text(405, "method not allowed");
            }
        }
    }

    static String guess(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".mp3")) return "audio/mpeg";
        if (k.endsWith(".aac") || k.endsWith(".m4a")) return "audio/aac";
        if (k.endsWith(".csv")) return "text/csv; charset=utf-8";
        return "application/octet-stream";
    }

    /** Seed pictures: one solid colour per name (a plain placeholder, no art). */
    static byte[] placeholder(String key) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int h = key.hashCode();
        Color c = Color.getHSBColor((h & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, c.getRGB());
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return bo.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
