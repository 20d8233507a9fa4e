package com.fenvovo.base.entitys;

/**
 * One page row of item_pdf_page. Its binding reads no member yet; the screen that lists pages
 * adds what it shows.
 */
public class PdfPageInfoEntity {
}
