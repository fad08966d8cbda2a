// Stand-in for Zebra's EMDK scanner status (com.symbol.emdk.barcode.StatusData), which status listeners
// receive.
package com.symbol.emdk.barcode;

public class StatusData {

    public enum ScannerStates { IDLE, WAITING, SCANNING, DISABLED }

    private final ScannerStates state;

    StatusData(ScannerStates state) {
        this.state = state;
    }

    public ScannerStates getState() {
        return state;
    }
}
