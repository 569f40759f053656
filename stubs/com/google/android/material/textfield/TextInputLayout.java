// Stand-in for the material library's TextInputLayout: only its listener type is named.
package com.google.android.material.textfield;

public class TextInputLayout {
    public interface f_2 {
    }
}
