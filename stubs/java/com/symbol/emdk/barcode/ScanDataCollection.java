// Stand-in for Zebra's EMDK scan data (com.symbol.emdk.barcode.ScanDataCollection), which data listeners
// receive: the result and the codes read.
package com.symbol.emdk.barcode;

import java.util.ArrayList;

public class ScanDataCollection {

    public static class ScanData {
        private final String data;

        ScanData(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }

    private final ScannerResults result;
    private final ArrayList<ScanData> scanData = new ArrayList<>();

    ScanDataCollection(ScannerResults result, String code) {
        this.result = result;
        scanData.add(new ScanData(code));
    }

    public ScannerResults getResult() {
        return result;
    }

    public ArrayList<ScanData> getScanData() {
        return scanData;
    }
}
