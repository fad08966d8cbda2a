// Stand-in for Zebra's EMDK result object (com.symbol.emdk.EMDKResults), which getEMDKManager returns;
// the app ignores it.
package com.symbol.emdk;

public class EMDKResults {
}
