// Stand-in for Zebra's EMDK scan result codes (com.symbol.emdk.barcode.ScannerResults).
package com.symbol.emdk.barcode;

public enum ScannerResults {
    SUCCESS
}
