/*
 * Marker interface implemented by CodeScanPresnter; it declares no methods.
 */
package com.norvobex.etisalusher.ui.scanningcode;

public interface IPresenterScanCode {
}
