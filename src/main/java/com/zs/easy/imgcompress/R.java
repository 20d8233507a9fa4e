package com.zs.easy.imgcompress;

public final class R
{

    private R(){}

    public static final class drawable
    {
        private drawable(){}
        public static final int qulati = 0x7f0801a6;
    }

    public static final class string
    {
        private string(){}
        public static final int app_name = 0x7f110032;
    }
}
