// Stand-in for Aspose.PDF (com.aspose.pdf.facades): what a PDF's protection is, read with
// pdfbox-android. getPasswordType: 0 not encrypted, 1 opened as user, 2 opened as owner, 3 the
// password does not open it.
package com.aspose.pdf.facades;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;

public class PdfFileInfo {
    private String path;
    private String password;

    public void bindPdf(String path) {
        bindPdf(path, null);
    }

    public void bindPdf(String path, String password) {
        this.path = path;
        this.password = password;
    }

    /** Whether the file needs a password to open; an unreadable file counts as not. */
    public boolean hasOpenPassword() {
        try (PDDocument ignored = PDDocument.load(new File(path), "")) {
            return false;
        } catch (InvalidPasswordException e) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Nothing is held open between calls: each question loads and closes the file. */
    public void close() {
    }

    /** An unreadable file counts as 3. */
    public int getPasswordType() {
        try (PDDocument pdf = PDDocument.load(new File(path), password == null ? "" : password)) {
            if (!pdf.isEncrypted()) {
                return 0;
            }
            // pdfbox marks the permissions read-only when the user password opened the file
            return pdf.getCurrentAccessPermission().isReadOnly() ? 1 : 2;
        } catch (IOException e) {
            return 3;
        }
    }
}
