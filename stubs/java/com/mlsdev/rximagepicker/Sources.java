/* Stand-in for RxImagePicker's image sources (not served): only the gallery is asked for. */
package com.mlsdev.rximagepicker;

public enum Sources {
    GALLERY
}
