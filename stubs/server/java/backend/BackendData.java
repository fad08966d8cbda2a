// Stand-in for the warehouse backend's database: the state of BackendServer, loaded from a JSON data file
// (see stubs/server/demo-data.json) and kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class BackendData {

    /** The API credentials that the token request must carry. */
    public String apiUser = "";
    public String apiPassword = "";
    @SerializedName("api_version")
    public String apiVersion = "";
    @SerializedName("db_version")
    public String dbVersion = "";
    public List<User> users = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Place> places = new ArrayList<>();
    public List<Stock> stock = new ArrayList<>();
    /** Picking (100/101) and goods-receipt (300/301) orders, open and closed. */
    public List<Order> orders = new ArrayList<>();
    /** Reports received by api/saveVersionError. */
    public List<VersionError> versionErrors = new ArrayList<>();

    public static class User {
        public int id;
        public String name = "";
        public String initials = "";
        public String password = "";
        public String ref100 = "";
        public String search100 = "";
        public String ref300 = "";
        public String search300 = "";
        public boolean lagerPlatz;
        public String lager = "";
        public boolean mgMut100;
        public boolean mgMut300;
        public boolean status = true;
        public String statusMessage = "";
        public List<String> ausnahmenSync = new ArrayList<>();
    }

    public static class Product {
        public int id;
        public String number = "";
        public String name = "";
        public String unit = "";
        public String ean = "";
        public boolean snrPflicht;
        /** Weight of one unit. */
        public double weight;
        /** Stock to order up to (api/getOrderQuantity). */
        public double maxStock;
    }

    /** A storage place: a rack space or a storage space (Lagerfach), in warehouse lager. */
    public static class Place {
        public int id;
        public String code = "";
        public String lager = "";
    }

    /** The stock of one product at one place; a record also says that the product lives there. */
    public static class Stock {
        public String place = "";
        public String product = "";
        public double amount;
    }

    /** An order head; the field names are the JSON names the app reads. */
    public static class Order {
        public int id;
        public String transaktionsType = "";
        public String belegNummer = "";
        public String addressNumber = "";
        public String adressName = "";
        public String noteText = "";
        public int prio;
        public int userID;
        public String creator = "";
        public String creationDateTime = "";
        public String comment = "";
        public String projektNummer = "";
        public String kommission = "";
        public String parameterCode = "";
        public boolean closed;
        public List<Line> lines = new ArrayList<>();

        public boolean isReceipt() {
            return transaktionsType.startsWith("3");
        }
    }

    /** An order line; the field names are the JSON names the app reads. */
    public static class Line {
        public int id;
        public String transactionsType = "";
        public String productLabel = "";
        public double amountIS;
        public double amount;
        public String amountUnit = "";
        public String productNumber = "";
        public String storageBinFromLabel = "";
        public String creator = "";
        public String creationDateTime = "";
        public double weight;
        /** 1 = open, 9 = booked. */
        public int state = 1;
        public boolean snrPflicht;
        public String serialNumbers = "";
    }

    public static class VersionError {
        public final String frontendVersion;
        public final String backendVersion;

        VersionError(String frontendVersion, String backendVersion) {
            this.frontendVersion = frontendVersion;
            this.backendVersion = backendVersion;
        }
    }

    public static BackendData load(File dataFile) throws IOException {
        // Data changed through this object stays in memory; nothing in this class writes it back
        // to the file, unlike a database, which keeps its changes.
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            BackendData data = new Gson().fromJson(reader, BackendData.class);
            data.completeLines();
            return data;
        }
    }

    /** Fills what the data file leaves out of the order lines from the order head and the product. */
    private void completeLines() {
        for (Order order : orders) {
            for (Line line : order.lines) {
                if (line.transactionsType.isEmpty()) {
                    line.transactionsType = order.transaktionsType;
                }
                if (line.creator.isEmpty()) {
                    line.creator = order.creator;
                }
                if (line.creationDateTime.isEmpty()) {
                    line.creationDateTime = order.creationDateTime;
                }
                Product product = product(line.productNumber);
                if (product != null) {
                    if (line.productLabel.isEmpty()) {
                        line.productLabel = product.name;
                    }
                    if (line.amountUnit.isEmpty()) {
                        line.amountUnit = product.unit;
                    }
                    line.snrPflicht = product.snrPflicht;
                    line.weight = line.amount * product.weight;
                }
            }
        }
    }

    public User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /** The product with this number, or with this EAN. */
    public Product product(String code) {
        for (Product product : products) {
            if (product.number.equals(code)) {
                return product;
            }
        }
        for (Product product : products) {
            if (!product.ean.isEmpty() && product.ean.equals(code)) {
                return product;
            }
        }
        return null;
    }

    public Place place(String code) {
        for (Place place : places) {
            if (place.code.equals(code)) {
                return place;
            }
        }
        return null;
    }

    public Stock stock(String place, String productNumber) {
        for (Stock record : stock) {
            if (record.place.equals(place) && record.product.equals(productNumber)) {
                return record;
            }
        }
        return null;
    }

    public double amount(String place, String productNumber) {
        Stock record = stock(place, productNumber);
        return record == null ? 0 : record.amount;
    }

    public double totalAmount(String productNumber) {
        double total = 0;
        for (Stock record : stock) {
            if (record.product.equals(productNumber)) {
                total += record.amount;
            }
        }
        return total;
    }

    public void setAmount(String place, String productNumber, double amount) {
        Stock record = stock(place, productNumber);
        if (record == null) {
            record = new Stock();
            record.place = place;
            record.product = productNumber;
            stock.add(record);
        }
        record.amount = amount;
    }

    public void addAmount(String place, String productNumber, double delta) {
        setAmount(place, productNumber, amount(place, productNumber) + delta);
    }

    /** The product's storage space in warehouse lager: of its places there, the one with most stock. */
    public Stock location(String lager, String productNumber) {
        Stock found = null;
        for (Stock record : stock) {
            Place place = place(record.place);
            if (record.product.equals(productNumber) && place != null && place.lager.equals(lager)
                    && (found == null || record.amount > found.amount)) {
                found = record;
            }
        }
        return found;
    }

    public Order order(int id) {
        for (Order order : orders) {
            if (order.id == id) {
                return order;
            }
        }
        return null;
    }

    /** The open order that holds the line with this id. */
    public Order openOrderOfLine(int lineId) {
        for (Order order : orders) {
            if (!order.closed && line(order, lineId) != null) {
                return order;
            }
        }
        return null;
    }

    public static Line line(Order order, int lineId) {
        for (Line line : order.lines) {
            if (line.id == lineId) {
                return line;
            }
        }
        return null;
    }

    public int nextOrderId() {
        int max = 0;
        for (Order order : orders) {
            max = Math.max(max, order.id);
        }
        return max + 1;
    }

    public int nextLineId() {
        int max = 0;
        for (Order order : orders) {
            for (Line line : order.lines) {
                max = Math.max(max, line.id);
            }
        }
        return max + 1;
    }
}
