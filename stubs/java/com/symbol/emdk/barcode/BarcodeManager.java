// Stand-in for Zebra's EMDK barcode manager (com.symbol.emdk.barcode): hands out the device's one
// scanner.
package com.symbol.emdk.barcode;

public class BarcodeManager {

    public enum DeviceIdentifier { DEFAULT }

    private Scanner scanner;

    public BarcodeManager() {
    }

    public Scanner getDevice(DeviceIdentifier deviceIdentifier) {
        if (scanner == null) {
            scanner = new Scanner();
        }
        return scanner;
    }

    public void release() {
        if (scanner != null) {
            scanner.release();
            scanner = null;
        }
    }
}
