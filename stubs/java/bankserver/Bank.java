package bankserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the bank server (see BankServer): the bank's state, kept in memory for the life of
 * the server. Customers with their password, PIN, devices and accounts; balances and the history of
 * each account; the OTPs and activation links the bank "sends" (kept in an outbox that a test or the
 * operator reads instead of an SMS or e-mail).
 */
public class Bank {

    public static final String DATE_FORMAT = "dd/MM/yyyy";

    public static class Txn {
        public final Date date;
        public final String type; // "D" debit or "C" credit
        public final String name;
        public final String detail;
        public final double amount;

        Txn(Date date, String type, String name, String detail, double amount) {
            this.date = date;
            this.type = type;
            this.name = name;
            this.detail = detail;
            this.amount = amount;
        }
    }

    public static class Account {
        public final String number;
        public final Customer owner;
        public String alias = "";
        public final String currency;
        public String cardNumber;
        public boolean cardBlocked;
        public double balance;
        public final List<Txn> history = new ArrayList<>();

        Account(String number, Customer owner, String currency, double balance) {
            this.number = number;
            this.owner = owner;
            this.currency = currency;
            this.balance = balance;
        }
    }

    public static class Customer {
        public final String username;
        public final String name;
        String password;
        String pin;
        public String email;
        public String phone;
        public String bornDate;
        /** The customer's inbox, newest last. */
        public final List<Message> inbox = new ArrayList<>();
        /** Devices that finished activation; only these log in without an activation link. */
        final List<String> devices = new ArrayList<>();
        public final List<Account> accounts = new ArrayList<>();
        public String defaultAccount;

        Customer(String username, String name, String password, String pin) {
            this.username = username;
            this.name = name;
            this.password = password;
            this.pin = pin;
        }

        public boolean hasPin() {
            return pin != null;
        }
    }

    public static class Message {
        public final int id;
        public final String title;
        public final String description;
        public final Date created = new Date();
        public boolean read;

        Message(int id, String title, String description) {
            this.id = id;
            this.title = title;
            this.description = description;
        }
    }

    /** A promotion; featured ones show on the dashboards. */
    public static class Promo {
        public final int id;
        public final String categoryId;
        public final String categoryName;
        public final String title;
        public final String subtitle;
        public final String html;
        public final String code;
        public final boolean featured;

        Promo(int id, String categoryId, String categoryName, String title, String subtitle, String html,
              String code, boolean featured) {
            this.id = id;
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.title = title;
            this.subtitle = subtitle;
            this.html = html;
            this.code = code;
            this.featured = featured;
        }
    }

    /** A push blast announcing a promotion. */
    public static class Blast {
        public final int id;
        public final int promoId;
        public final Date sent = new Date();
        /** The pop-up's picture: a file name in pictures, "" for none. */
        public String picture = "";

        Blast(int id, int promoId) {
            this.id = id;
            this.promoId = promoId;
        }
    }

    /** A pending step (activation, forgotten PIN, transfer) keyed by its token or reference number. */
    public static class Pending {
        public final Customer customer;
        public final String deviceId;
        public String otp;
        public boolean verified;
        public final Map<String, String> values = new HashMap<>();

        Pending(Customer customer, String deviceId) {
            this.customer = customer;
            this.deviceId = deviceId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** deviceId -> logged-in customer. */
    final Map<String, Customer> sessions = new HashMap<>();
    final Map<String, Pending> pending = new HashMap<>();
    /** Messages the bank sent: "username" -> last OTP or activation code. */
    final Map<String, String> outbox = new HashMap<>();
    final Map<String, String> pushTokens = new HashMap<>();
    /** Pictures the bank's pushes show (a pop-up's image), by file name; BankServer serves them under /img/. */
    public final Map<String, byte[]> pictures = new java.util.concurrent.ConcurrentHashMap<>();
    final List<Promo> promos = new ArrayList<>();
    final List<Blast> blasts = new ArrayList<>();
    /** Tokens the bank issued with the address of one of its web pages (url_ceria, url_apply_cc) -> the customer. */
    final Map<String, Customer> webTokens = new java.util.concurrent.ConcurrentHashMap<>();
    private int nextId = 1;
    /** username -> token key of the last activation, which the fast menu sends back. */
    final Map<String, String> tokens = new HashMap<>();

    /** Fills the bank with its demo customer (username "nasabah1", password "Rahasia123", PIN "123456"). */
    public static Bank withDemoData() {
        Bank bank = new Bank();
        Customer c = bank.addCustomer("nasabah1", "Budi Santoso", "Rahasia123", "123456");
        c.email = "budi@example.com";
        c.phone = "081234567890";
        c.bornDate = "1990-01-01";
        bank.addAccount(c, "020601000123301", "IDR", 5_000_000).cardNumber = "6013010012345678";
        bank.addAccount(c, "020601000123402", "IDR", 750_000);
        Customer d = bank.addCustomer("nasabah2", "Siti Aminah", "Rahasia456", "654321");
        d.phone = "081298765432";
        bank.addAccount(d, "020601000555501", "IDR", 1_000_000);
        Promo p = bank.addPromo("1", "Belanja", "Cashback 10%", "Belanja online", "<p>Cashback 10% hingga Rp50.000.</p>", "HEMAT10", true);
        bank.addPromo("2", "Kuliner", "Diskon makan", "Restoran pilihan", "<p>Diskon 20% setiap Jumat.</p>", "MAKAN20", false);
        bank.addBlast(p.id);
        bank.seedPayments();
        bank.notify(c, "Selamat datang", "Akun Anda siap digunakan.");
        return bank;
    }

    public synchronized Customer addCustomer(String username, String name, String password, String pin) {
        Customer c = new Customer(username, name, password, pin);
        customers.put(username, c);
        return c;
    }

    public synchronized Account addAccount(Customer c, String number, String currency, double balance) {
        Account a = new Account(number, c, currency, balance);
        if (balance > 0) a.history.add(new Txn(new Date(), "C", "Setoran awal", "Pembukaan rekening", balance));
        c.accounts.add(a);
        if (c.defaultAccount == null) c.defaultAccount = number;
        accounts.put(number, a);
        return a;
    }

    public synchronized Promo addPromo(String categoryId, String categoryName, String title, String subtitle,
                                       String html, String code, boolean featured) {
        Promo p = new Promo(nextId++, categoryId, categoryName, title, subtitle, html, code, featured);
        promos.add(p);
        return p;
    }

    public synchronized Blast addBlast(int promoId) {
        Blast b = new Blast(nextId++, promoId);
        blasts.add(b);
        return b;
    }

    public synchronized Message notify(Customer c, String title, String description) {
        Message m = new Message(nextId++, title, description);
        c.inbox.add(m);
        return m;
    }

    /** A transaction the customer finished earlier, as the activity inbox lists it. */
    public synchronized Activity addActivity(Customer c, String service, String title, String name, String number, double amount) {
        Activity a = new Activity(nextPaymentId(), c, service, title, name, number, number, newReference(), amount);
        activities.add(a);
        return a;
    }

    public synchronized int unread(Customer c) {
        int n = 0;
        for (Message m : c.inbox) if (!m.read) n++;
        return n;
    }

    public synchronized Customer customer(String username) {
        return customers.get(username);
    }

    public synchronized Account account(String number) {
        return accounts.get(number);
    }

    public synchronized String lastMessage(String username) {
        return outbox.get(username);
    }

    synchronized boolean checkPassword(Customer c, String password) {
        return c != null && c.password.equals(password);
    }

    public synchronized boolean checkPin(Customer c, String pin) {
        return c != null && c.pin != null && c.pin.equals(pin);
    }

    synchronized void setPin(Customer c, String pin) {
        c.pin = pin;
    }

    synchronized boolean knowsDevice(Customer c, String deviceId) {
        return c.devices.contains(deviceId);
    }

    synchronized void bindDevice(Customer c, String deviceId) {
        if (!c.devices.contains(deviceId)) c.devices.add(deviceId);
    }

    synchronized Pending newPending(String key, Customer c, String deviceId) {
        Pending p = new Pending(c, deviceId);
        pending.put(key, p);
        return p;
    }

    synchronized Pending pending(String key) {
        return pending.get(key);
    }

    synchronized void done(String key) {
        pending.remove(key);
    }

    /** Sends a new 6-digit OTP to the customer (into the outbox). */
    synchronized String sendOtp(Pending p) {
        p.otp = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        outbox.put(p.customer.username, p.otp);
        return p.otp;
    }

    String newToken() {
        return new BigInteger(80, random).toString(16);
    }

    synchronized String newReference() {
        return String.format(Locale.US, "%012d", Math.abs(random.nextLong() % 1_000_000_000_000L));
    }

    /** Moves money between two accounts of this bank and writes both histories. */
    synchronized void transfer(Account from, Account to, double amount, String note) {
        if (amount <= 0) throw new IllegalArgumentException("Nominal tidak valid");
        if (from.balance < amount) throw new IllegalArgumentException("Saldo tidak mencukupi");
        Date now = new Date();
        from.balance -= amount;
        to.balance += amount;
        from.history.add(new Txn(now, "D", "Transfer ke " + to.owner.name, note, amount));
        to.history.add(new Txn(now, "C", "Transfer dari " + from.owner.name, note, amount));
        notify(to.owner, "Dana masuk", from.owner.name + " mengirim " + BankServer.rupiah(amount));
    }

    /** SHA-256 in lowercase hex, as the app's Sha256Hasher gives it. */
    static String sha256Hex(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + (d.length * 2) + 'x', new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String formatDate(Date d) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(d);
    }

    // ---- payments and purchases (served by PaymentDesk) ----

    /**
     * What a biller holds for one customer number: the bill due (closed bills; 0 once paid), or,
     * where the payer picks the amount (open), the balance bought so far: an e-wallet's balance, a
     * BRIZZI card's deposit waiting to be written onto the card.
     */
    public static class Bill {
        public final String service;
        public final String product;
        public final String number;
        public final String name;
        public final String info;
        public final boolean open;
        public double due;
        public double balance;
        /** A BRIZZI card's expiry (MM/yy) and the code of the branch that issued it. */
        public String expiry, branch;

        Bill(String service, String product, String number, String name, String info, boolean open, double due) {
            this.service = service;
            this.product = product;
            this.number = number;
            this.name = name;
            this.info = info;
            this.open = open;
            this.due = due;
        }
    }

    /** A payee a customer saved under a service; value is what the form sends back for it. */
    public static class Payee {
        public final int id;
        public final Customer owner;
        public final String service;
        public final String value;
        public final String number;
        public String name;
        public boolean favorite;

        Payee(int id, Customer owner, String service, String value, String number, String name) {
            this.id = id;
            this.owner = owner;
            this.service = service;
            this.value = value;
            this.number = number;
            this.name = name;
        }
    }

    /** A finished transaction as the activity inbox lists it, with its receipt. */
    public static class Activity {
        public final int id;
        public final Customer owner;
        public final String service;
        public final String title;
        public final String name;
        public final String number;
        public final String value;
        public final String reference;
        public final double amount;
        public final Date date = new Date();
        public String status = "success";
        public com.google.gson.JsonObject receipt;

        Activity(int id, Customer owner, String service, String title, String name, String number, String value,
                 String reference, double amount) {
            this.id = id;
            this.owner = owner;
            this.service = service;
            this.title = title;
            this.name = name;
            this.number = number;
            this.value = value;
            this.reference = reference;
            this.amount = amount;
        }
    }

    /** A merchant of a customer, taking QR payments into one of the customer's accounts. */
    public static class Merchant {
        public final String id;
        public final Customer owner;
        public final String name;
        public final String address;
        public String account;
        public final List<Activity> sales = new ArrayList<>();

        Merchant(String id, Customer owner, String name, String address, String account) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            this.address = address;
            this.account = account;
        }
    }

    /** A code a customer shows at a merchant's till (QR CPM), paid from one account, valid until expires. */
    public static class QrCode {
        public final String reference;
        public final Customer owner;
        public final String account;
        public final String payload;
        public final long expires;
        public boolean deleted;
        public Activity paid;

        QrCode(String reference, Customer owner, String account, String payload, long expires) {
            this.reference = reference;
            this.owner = owner;
            this.account = account;
            this.payload = payload;
            this.expires = expires;
        }
    }

    /** A cardless cash withdrawal: the amount is held from the account until it is taken or cancelled. */
    public static class CashOut {
        public final String reference;
        public final String account;
        public final double amount;
        public final String otp;
        public final long expires;

        CashOut(String reference, String account, double amount, String otp, long expires) {
            this.reference = reference;
            this.account = account;
            this.amount = amount;
            this.otp = otp;
            this.expires = expires;
        }
    }

    /** service|product|number -> bill. */
    final Map<String, Bill> bills = new LinkedHashMap<>();
    final List<Payee> payees = new ArrayList<>();
    final List<Activity> activities = new ArrayList<>();
    final List<Merchant> merchants = new ArrayList<>();
    final List<QrCode> qrCodes = new ArrayList<>();
    final Map<Customer, CashOut> cashOuts = new HashMap<>();
    private int nextPaymentId = 1;

    synchronized int nextPaymentId() {
        return nextPaymentId++;
    }

    static String billKey(String service, String product, String number) {
        return service + "|" + product + "|" + number;
    }

    public synchronized Bill addBill(String service, String product, String number, String name, String info,
                                     boolean open, double due) {
        Bill b = new Bill(service, product, number, name, info, open, due);
        bills.put(billKey(service, product, number), b);
        return b;
    }

    public synchronized Bill bill(String service, String product, String number) {
        return bills.get(billKey(service, product, number));
    }

    public synchronized Merchant addMerchant(String id, Customer owner, String name, String address, String account) {
        Merchant m = new Merchant(id, owner, name, address, account);
        merchants.add(m);
        return m;
    }

    /** New 6-digit code (cardless cash). */
    synchronized String newOtp() {
        return String.format(Locale.US, "%06d", random.nextInt(1_000_000));
    }

    synchronized byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** The billers' customers of the demo bank: bills due, meters, e-wallets, BRIZZI cards and a merchant. */
    synchronized void seedPayments() {
        addBill("briva", "", "7777001234567890", "PT Sinar Jaya Abadi", "Tagihan Faktur 0425", false, 150_000);
        addBill("briva", "", "8888081234567890", "Toko Daring Nusantara", "Top up saldo", true, 0);
        addBill("pln", "PLNPRE", "14234567890", "Budi Santoso", "R1/1300 VA", true, 0);
        addBill("pln", "PLNPOST", "531234567890", "Budi Santoso", "R1/2200 VA", false, 245_000);
        addBill("pasca", "HALO", "081100001111", "Budi Santoso", "Kartu Halo", false, 120_500);
        addBill("pasca", "MATRIX", "081555512345", "Siti Aminah", "IM3 Matrix", false, 98_000);
        addBill("telkom", "", "0215551234", "Budi Santoso", "Telepon rumah + IndiHome", false, 350_000);
        addBill("tv", "INDOVISION", "401234567", "Budi Santoso", "Paket Family", false, 199_000);
        addBill("tv", "TRANSVISION", "1000123456", "Siti Aminah", "Paket Basic", false, 149_000);
        addBill("asuransi", "PRUDENTIAL", "12345678", "Budi Santoso", "Premi bulanan", false, 500_000);
        addBill("asuransi", "BPJS", "0001234567890", "Budi Santoso", "BPJS Kesehatan kelas 1, 1 peserta", false, 150_000);
        addBill("cicilan", "FIF", "1234567890", "Budi Santoso", "Angsuran ke-7 dari 24", false, 850_000);
        addBill("cicilan", "ADIRA", "9876543210", "Siti Aminah", "Angsuran ke-3 dari 12", false, 1_100_000);
        addBill("kredit", "BNK", "4617001234567890", "Budi Santoso", "Minimum pembayaran Rp125.000", true, 1_250_000);
        addBill("kai", "", "KAI1234567", "Budi Santoso", "Argo Bromo Anggrek, Gambir - Surabaya Pasarturi", false, 350_000);
        // the app's KAI form takes a payment code of at least 13 digits
        addBill("kai", "", "7000123456789", "Budi Santoso", "Taksaka, Gambir - Yogyakarta", false, 350_000);
        addBill("wallet", "GOPAY", "081234567890", "Budi Santoso", "GoPay Customer", true, 0).balance = 25_000;
        addBill("wallet", "OVO", "081298765432", "Siti Aminah", "OVO Cash", true, 0).balance = 10_000;
        addBill("wallet", "DANA", "081234567890", "Budi Santoso", "DANA", true, 0);
        Bill card = addBill("brizzi", "", "6013500112345678", "Budi Santoso", "BRIZZI", true, 0);
        card.expiry = "08/29";
        card.branch = "0206";
        card = addBill("brizzi", "", "6013500187654321", "Siti Aminah", "BRIZZI", true, 0);
        card.balance = 50_000;
        card.expiry = "03/31";
        card.branch = "0331";
        Customer c = customer("nasabah1");
        if (c != null && c.accounts.size() > 1) addMerchant("M0001", c, "Warung Budi", "Jl. Merdeka 10, Jakarta", c.accounts.get(1).number);
        Customer d = customer("nasabah2");
        // a sale the merchant took from Siti earlier today
        if (d != null && !merchants.isEmpty()) merchants.get(0).sales.add(new Activity(nextPaymentId(), c, "qr_merchant",
                "Penerimaan QR", d.name, d.defaultAccount, d.defaultAccount, newReference(), 40_000));
    }
}
