// Stand-in for Aspose.PDF (com.aspose.pdf): one page of a Document, a pdfbox-android PDPage.
package com.aspose.pdf;

import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;

public class Page {
    private final Document document;
    final PDPage page;

    Page(Document document, PDPage page) {
        this.document = document;
        this.page = page;
    }

    public void setPageSize(double width, double height) {
        page.setMediaBox(new PDRectangle((float) width, (float) height));
    }

    /** Draws the picture (JPEG, PNG...) centred in rectangle, as large as fits, keeping its proportions. */
    public void addImage(String imagePath, Rectangle rectangle) {
        try (PDPageContentStream content = new PDPageContentStream(document.pdf, page, PDPageContentStream.AppendMode.APPEND, true)) {
            PDImageXObject image = PDImageXObject.createFromFile(imagePath, document.pdf);
            float scale = (float) Math.min(rectangle.getWidth() / image.getWidth(), rectangle.getHeight() / image.getHeight());
            float width = image.getWidth() * scale;
            float height = image.getHeight() * scale;
            content.drawImage(image, (float) (rectangle.getLLX() + (rectangle.getWidth() - width) / 2),
                    (float) (rectangle.getLLY() + (rectangle.getHeight() - height) / 2), width, height);
        } catch (IOException e) {
            throw new IllegalStateException("cannot add " + imagePath, e);
        }
    }
}
