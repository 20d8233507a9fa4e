package com.fenvovo.base.entitys;

/**
 * A filter choice reported through MakeBottom2.Callback2.onFilterConfirm. No caller reads a
 * member of it.
 */
public class MyFilter {
}
