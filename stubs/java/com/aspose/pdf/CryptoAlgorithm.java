// Stand-in for Aspose.PDF (com.aspose.pdf): the encryption algorithms of Document.encrypt.
package com.aspose.pdf;

public final class CryptoAlgorithm {
    public static final int AESx128 = 2;

    private CryptoAlgorithm() {
    }
}
