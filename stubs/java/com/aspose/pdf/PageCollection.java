// Stand-in for Aspose.PDF (com.aspose.pdf): the pages of a Document.
package com.aspose.pdf;

import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;

public class PageCollection {
    private final Document document;

    PageCollection(Document document) {
        this.document = document;
    }

    public int size() {
        return document.pdf.getNumberOfPages();
    }

    /** The page at index, counted from 1. */
    public Page get_Item(int index) {
        return new Page(document, document.pdf.getPage(index - 1));
    }

    /** Appends a new blank A4 page. */
    public Page add() {
        PDPage page = new PDPage(PDRectangle.A4);
        document.pdf.addPage(page);
        return new Page(document, page);
    }

    /** Appends a copy of a page of another document; that document stays open until this one is saved. */
    public Page add(Page page) {
        try {
            return new Page(document, document.pdf.importPage(page.page));
        } catch (IOException e) {
            throw new IllegalStateException("cannot add the page", e);
        }
    }
}
