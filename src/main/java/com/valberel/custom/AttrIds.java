/*
 * Alias for the generated TextField attribute array, so views read attributes by index through one
 * constant.
 */
package com.valberel.custom;

import com.adm777.app.R;

/**
 * Styleable attribute arrays that custom views read; stands for R.styleable.TextField.
 */
public final class AttrIds {

    /**
     * The TextField attributes in index order: 0 is hint, 1 is hintSize.
     */
    public static final class TextFieldStyleable {

        public static final int[] textField = R.styleable.TextField;
    }
}
