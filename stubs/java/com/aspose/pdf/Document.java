// Stand-in for Aspose.PDF (com.aspose.pdf): a PDF opened with pdfbox-android.
package com.aspose.pdf;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.IOException;

public class Document {
    final PDDocument pdf;

    /** Opens the file with password (null for none); a wrong password or an unreadable file throws. */
    public Document(String path, String password) {
        try {
            pdf = PDDocument.load(new File(path), password == null ? "" : password);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open " + path, e);
        }
    }

    /** A new document without pages. */
    public Document() {
        pdf = new PDDocument();
    }

    /** Protects the document when it is saved; permissions are the PDF permission bits. Only AESx128 is stood in for. */
    public void encrypt(String userPassword, String ownerPassword, int permissions, int cryptoAlgorithm) {
        if (cryptoAlgorithm != CryptoAlgorithm.AESx128) {
            throw new IllegalArgumentException("unsupported crypto algorithm " + cryptoAlgorithm);
        }
        StandardProtectionPolicy policy = new StandardProtectionPolicy(ownerPassword, userPassword, new AccessPermission(permissions));
        policy.setEncryptionKeyLength(128);
        policy.setPreferAES(true);
        try {
            pdf.protect(policy);
        } catch (IOException e) {
            throw new IllegalStateException("cannot encrypt", e);
        }
    }

    /** Saves the document without its protection. */
    public void decrypt() {
        pdf.setAllSecurityToBeRemoved(true);
    }

    public void save(String path) {
        try {
            pdf.save(path);
        } catch (IOException e) {
            throw new IllegalStateException("cannot save " + path, e);
        }
    }

    public PageCollection getPages() {
        return new PageCollection(this);
    }

    public void close() {
        try {
            pdf.close();
        } catch (IOException ignored) {
            // nothing is left to release
        }
    }
}
