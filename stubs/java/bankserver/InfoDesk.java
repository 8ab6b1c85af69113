package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the bank server stand-in: Information and onboarding: help centre, terms, ATM and branch locator, deposits,
 * DPLK (info and top-up), rates and stocks, transfer by alias (own bank, other banks, saved recipients, pending
 * transfers), registration of a card holder and the digital savings account.
 * Works on the same in-memory Bank as BankServer. Card holders without mobile banking yet are customers under a
 * "cif-" key; registration (or a new savings account, once its initial deposit has arrived) gives their accounts to
 * a customer with the chosen username and binds the device. Links and OTPs go to the Bank outbox, keyed by the
 * phone number or e-mail address they were sent to. The promos, notifications and activity inbox are served by
 * BankServer and PaymentDesk.
 */
class InfoDesk implements BankServer.Desk {

    /** This bank's code in the transfer form's bank list. */
    static final String OWN_BANK = "002";
    /** The bank whose accounts are found by their alias (the app takes an alias for this name only). */
    static final String ALIAS_BANK = "888";
    /** Fee of a transfer to another bank. */
    static final double OTHER_BANK_FEE = 6500;
    /** How long another bank takes to confirm a transfer (milliseconds). */
    static final long SETTLE_MS = 2000;

    /** Endpoints that need a logged-in session (or, for _fm / _fastmenu paths, an activated device). */
    private static final Set<String> SESSION = new HashSet<>(Arrays.asList(
            "url_ceria", "url_apply_cc",
            "url_form_transfer_alias", "url_inq_transfer", "url_confirm_transfer", "url_pay_transfer", "url_check_status",
            "url_favorit_transfer", "url_unfavorit_transfer", "url_delete_transfer", "url_update_transfer",
            "v1-account-list-dplk", "url_info_dplk", "url_form_dplk", "url_inquiry_dplk", "url_confirmation_dplk",
            "url_payment_dplk", "url_favorit_dplk", "url_unfavorit_dplk", "url_delete_dplk", "url_update_dplk",
            "url_form_deposito", "url_detail_deposito", "url_info_kurs", "url_info_saham"));

    /** An ATM or a branch office. */
    static class Place {
        final String id, code, name, location, address;
        final double lat, lon;

        Place(String id, String code, String name, String location, String address, double lat, double lon) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.location = location;
            this.address = address;
            this.lat = lat;
            this.lon = lon;
        }
    }

    static class Faq {
        final String id, topicId, question, answer;
        final boolean favorite;

        Faq(String id, String topicId, String question, String answer, boolean favorite) {
            this.id = id;
            this.topicId = topicId;
            this.question = question;
            this.answer = answer;
            this.favorite = favorite;
        }
    }

    static class Product {
        final String id, name, type, description;
        final double minDeposit;

        Product(String id, String name, String type, String description, double minDeposit) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.description = description;
            this.minDeposit = minDeposit;
        }
    }

    /** A time deposit of a customer. */
    static class Deposit {
        final String number, product;
        final double amount, rate;
        final int months;
        final Date opened;

        Deposit(String number, String product, double amount, double rate, int months, Date opened) {
            this.number = number;
            this.product = product;
            this.amount = amount;
            this.rate = rate;
            this.months = months;
            this.opened = opened;
        }
    }

    /** A DPLK pension account: contributions paid in and the returns earned on them. */
    static class Dplk {
        final String number, name, savingAccount;
        double contributions, returns;

        Dplk(String number, String name, String savingAccount, double contributions, double returns) {
            this.number = number;
            this.name = name;
            this.savingAccount = savingAccount;
            this.contributions = contributions;
            this.returns = returns;
        }
    }

    /** A saved destination ("daftar tersimpan") of a transfer or DPLK payment. */
    static class Saved {
        final int id;
        final String kind, bank, number, name;
        String saveAs;
        boolean favorite;

        Saved(int id, String kind, String bank, String number, String name, String saveAs) {
            this.id = id;
            this.kind = kind;
            this.bank = bank;
            this.number = number;
            this.name = name;
            this.saveAs = saveAs;
        }
    }

    /** A transfer to another bank: debited at once, confirmed by that bank after SETTLE_MS. */
    static class Outgoing {
        final Bank.Activity activity;
        final long paidAt = System.currentTimeMillis();

        Outgoing(Bank.Activity activity) {
            this.activity = activity;
        }
    }

    /** An application in progress: mobile-banking registration or a digital savings account. */
    static class Application {
        final String id;
        final boolean savings;
        final String deviceId;
        Bank.Customer holder;
        String nik, bornDate, phone, email, name = "", productId, branchCode, postcode;
        String tokenKey, emailOtp, certOtp;
        boolean brivaCredited, phoneVerified, emailVerified, video, selfie, signature, npwpDone, formDone, eddNeeded, eddDone, certified;
        JsonObject form;
        String account, briva;
        double deposit;

        Application(String id, boolean savings, String deviceId) {
            this.id = id;
            this.savings = savings;
            this.deviceId = deviceId;
        }
    }

    private final BankServer server;
    private final Bank bank;
    private final List<Place> atms = new ArrayList<>();
    private final List<Place> offices = new ArrayList<>();
    private final Map<String, String> topics = new LinkedHashMap<>();
    private final List<Faq> faqs = new ArrayList<>();
    private final List<Product> products = new ArrayList<>();
    private final List<String[]> zipcodes = new ArrayList<>();
    private final Map<String, String> banks = new LinkedHashMap<>();
    /** Accounts known at the other banks: bank code -> account -> holder name. */
    private final Map<String, Map<String, String>> otherBanks = new HashMap<>();
    private final Map<String, String[]> rates = new LinkedHashMap<>();
    private final Map<Bank.Customer, List<Deposit>> deposits = new IdentityHashMap<>();
    private final Map<String, Dplk> dplks = new LinkedHashMap<>();
    private final Map<Bank.Customer, List<Saved>> saved = new IdentityHashMap<>();
    /** Recent destinations per customer and kind: "kind|bank|number|name". */
    private final Map<Bank.Customer, List<String>> recent = new IdentityHashMap<>();
    private final Map<String, Outgoing> outgoing = new HashMap<>();
    /** Card holders of the bank without mobile banking yet -> their NIK. */
    private final Map<Bank.Customer, String> holders = new IdentityHashMap<>();
    private final Map<String, String> cvv = new HashMap<>();
    /** The population records of a NIK the bank reads: birth place, KTP address, RT, RW. */
    private final Map<String, String[]> ktp = new HashMap<>();
    private final Map<String, Application> applications = new HashMap<>();
    private int nextSaved = 1;

    InfoDesk(BankServer server) {
        this.server = server;
        this.bank = server.bank();
        seed();
    }

    @Override
    public JsonObject serve(String base, String endpoint, Envelope env) {
        switch (base) {
            case "v1-qna-mainpage":
            case "url_pusat_bantuan":
                return ok(helpHome());
            case "url_topic_list":
                return helpTopic(env.get("topic_id"));
            case "url_searching":
                return helpSearch(env.get("keyword"));
            case "url_syarat_dan_ketentuan":
                return ok(obj("term", "<h3>Syarat dan Ketentuan " + BankServer.BANK_NAME + "</h3>"
                        + "<p>Nasabah wajib menjaga kerahasiaan username, password dan PIN.</p>"
                        + "<p>Transaksi yang telah dikonfirmasi dengan PIN tidak dapat dibatalkan.</p>"));
            case "url_lokasi_atm_terdekat":
            case "url_lokasi_atm_pencarian":
                return places("atm", atms, env);
            case "url_lokasi_cabang_terdekat":
            case "url_lokasi_cabang_pencarian":
            case "url_lokasi_sendiri":
            case "url_lokasi_pencarian":
                return places("office", offices, env);
            case "url_kodepos":
                return zipcode(env.get("postcode"));
            case "v1-open-account-info-product":
                return productInfo(env.get("product"));
            // registration of an existing card holder
            case "url_regis_kartu":
                return regisCard(env);
            case "url_regis_kontak":
                return regisContact(env);
            // digital savings account
            case "url_regis_ktp_ds":
                return dsStart(env);
            case "url_regis_verif_sms":
            case "url_magiclink_verify_phone_ds":
            case "url_regis_resend_sms":
            case "url_resend_sms_ds":
            case "url_regis_verif_email":
            case "url_otp_verify_email_ds":
            case "url_regis_resend_email":
            case "url_resend_email_ds":
            case "url_send_video":
            case "url_upload_video_ds":
            case "url_send_ttd_selfie":
            case "url_upload_selfie_ds":
            case "url_upload_signature_ds":
            case "url_upload_npwp_ds":
            case "url_load_parameter_AR01_ds":
            case "url_submit_ar01":
            case "url_submit_data_edd":
            case "url_check_status_regis":
            case "url_check_progress_verifikasi":
            case "url_verif_data":
            case "url_resend_otp_solsato":
            case "url_resend_otp_solsato_ds":
            case "url_regis_submit":
            case "url_otp_verify_solsato_ds":
            case "url_confirmation_ds":
            case "url_setoran_awal_ds":
            case "url_regis_create_user":
            case "url_create_user_ds": {
                Application a = applications.get(env.get("verification_id"));
                if (a == null || !a.deviceId.equals(env.deviceId))
                    return response("05", "Sesi pendaftaran telah berakhir, silakan ulangi dari awal", null);
                synchronized (a) {
                    return application(base, a, env);
                }
            }
            default:
                break;
        }
        if (!SESSION.contains(base)) return null;
        Bank.Customer c = endpoint.matches(".*_(fastmenu|fm)$") ? server.deviceOwner(env.deviceId) : bank.sessions.get(env.deviceId);
        if (c == null) return response("05", "Sesi Anda telah berakhir, silakan login kembali", null);
        synchronized (this) {
            switch (base) {
                case "url_ceria":
                case "url_apply_cc": {
                    String token = bank.newToken();
                    bank.webTokens.put(token, c);
                    JsonObject data = obj("account_token", token);
                    data.addProperty("url", server.baseUrl() + (base.equals("url_ceria") ? "web/ceria" : "web/kartu-kredit"));
                    return ok(data);
                }
                case "url_form_transfer_alias":
                    return ok(form(c, "transfer"));
                case "url_inq_transfer":
                    return transferInquiry(c, env);
                case "url_confirm_transfer":
                case "url_confirmation_dplk":
                    return confirm(c, env, base.equals("url_confirm_transfer") ? "transfer" : "dplk");
                case "url_pay_transfer":
                case "url_payment_dplk":
                    return pay(c, env, base.equals("url_pay_transfer") ? "transfer" : "dplk");
                case "url_check_status":
                    return checkStatus(c, env.get("reference_number"));
                case "url_favorit_transfer":
                case "url_unfavorit_transfer":
                case "url_delete_transfer":
                case "url_update_transfer":
                case "url_favorit_dplk":
                case "url_unfavorit_dplk":
                case "url_delete_dplk":
                case "url_update_dplk":
                    return savedAction(c, base, env);
                case "v1-account-list-dplk":
                    return dplkList(c);
                case "url_info_dplk":
                    return dplkInfo(c, BankServer.accountField(env, c));
                case "url_form_dplk":
                    return ok(form(c, "dplk"));
                case "url_inquiry_dplk":
                    return dplkInquiry(c, env);
                case "url_form_deposito":
                    return ok(depositList(c));
                case "url_detail_deposito":
                    return depositDetail(c, BankServer.accountField(env, c));
                case "url_info_kurs":
                    return ok(kurs());
                case "url_info_saham":
                    return ok(stockIndex());
                default:
                    return null;
            }
        }
    }

    // ---- reference data ----

    private void seed() {
        atms.add(new Place("A1", "0206", "ATM Kantor Cabang Veteran", "Jakarta Pusat", "Jl. Veteran No. 8, Jakarta", -6.1745, 106.8296));
        atms.add(new Place("A2", "0206", "ATM Stasiun Gambir", "Jakarta Pusat", "Stasiun Gambir, Jl. Medan Merdeka Timur", -6.1767, 106.8306));
        atms.add(new Place("A3", "0331", "ATM Mall Kota Kasablanka", "Jakarta Selatan", "Jl. Casablanca Raya Kav. 88", -6.2242, 106.8430));
        atms.add(new Place("A4", "0105", "ATM Bandara Soekarno-Hatta T3", "Tangerang", "Terminal 3, Bandara Soekarno-Hatta", -6.1256, 106.6559));
        atms.add(new Place("A5", "0055", "ATM Jl. Asia Afrika", "Bandung", "Jl. Asia Afrika No. 57, Bandung", -6.9218, 107.6079));
        offices.add(new Place("K1", "0206", "Kantor Cabang Jakarta Veteran", "Jakarta Pusat", "Jl. Veteran No. 8, Jakarta", -6.1745, 106.8296));
        offices.add(new Place("K2", "0331", "Kantor Cabang Jakarta Tebet", "Jakarta Selatan", "Jl. Prof. Dr. Soepomo No. 45, Tebet", -6.2297, 106.8471));
        offices.add(new Place("K3", "0105", "Kantor Cabang Tangerang", "Tangerang", "Jl. Daan Mogot No. 20, Tangerang", -6.1781, 106.6319));
        offices.add(new Place("K4", "0055", "Kantor Cabang Bandung Asia Afrika", "Bandung", "Jl. Asia Afrika No. 57, Bandung", -6.9218, 107.6079));
        topics.put("1", "Akun dan Login");
        topics.put("2", "Transfer");
        topics.put("3", "Kartu");
        faqs.add(new Faq("1", "1", "Bagaimana cara mengaktifkan perangkat baru?", "Login dengan username dan password, lalu buka tautan aktivasi yang dikirim ke nomor ponsel Anda.", true));
        faqs.add(new Faq("2", "1", "Saya lupa PIN, apa yang harus dilakukan?", "Pilih Lupa PIN pada layar PIN, masukkan password dan kode OTP yang dikirimkan.", true));
        faqs.add(new Faq("3", "2", "Berapa biaya transfer ke bank lain?", "Biaya transfer ke bank lain adalah " + BankServer.rupiah(OTHER_BANK_FEE) + " per transaksi.", true));
        faqs.add(new Faq("4", "2", "Mengapa transfer ke bank lain masih diproses?", "Transfer ke bank lain menunggu konfirmasi bank tujuan. Status dapat dicek di menu Aktivitas.", false));
        faqs.add(new Faq("5", "3", "Bagaimana cara memblokir kartu debit?", "Buka menu Rekening, pilih rekening, lalu pilih Blokir Kartu dan masukkan PIN.", false));
        products.add(new Product("T01", "Tabungan Digital", "TABUNGAN", "Tabungan tanpa buku dengan kartu debit virtual.", 100_000));
        products.add(new Product("T02", "Tabungan Pelajar", "TABUNGAN_PELAJAR", "Tabungan untuk pelajar tanpa biaya administrasi.", 20_000));
        zipcodes.add(new String[] {"1", "10110", "Gambir", "Gambir", "Jakarta Pusat", "DKI Jakarta"});
        zipcodes.add(new String[] {"2", "12820", "Tebet Barat", "Tebet", "Jakarta Selatan", "DKI Jakarta"});
        zipcodes.add(new String[] {"3", "12830", "Tebet Timur", "Tebet", "Jakarta Selatan", "DKI Jakarta"});
        zipcodes.add(new String[] {"4", "40111", "Braga", "Sumur Bandung", "Bandung", "Jawa Barat"});
        banks.put(OWN_BANK, BankServer.BANK_NAME);
        banks.put("008", "Bank Mandiri");
        banks.put("009", "BNI");
        banks.put("014", "BCA");
        banks.put(ALIAS_BANK, "EXAMPLE LENDER");
        otherBanks.computeIfAbsent("014", k -> new HashMap<>()).put("1234567890", "Dewi Lestari");
        otherBanks.computeIfAbsent("008", k -> new HashMap<>()).put("1300012345678", "Rudi Hartono");
        rates.put("USD", new String[] {"15.650,00", "15.850,00"});
        rates.put("SGD", new String[] {"11.580,00", "11.760,00"});
        rates.put("EUR", new String[] {"16.950,00", "17.200,00"});
        rates.put("JPY", new String[] {"104,50", "106,80"});
        rates.put("AUD", new String[] {"10.250,00", "10.430,00"});
        // a card holder who has no mobile banking yet (registration finds him by his card)
        Bank.Customer h = bank.addCustomer("cif-3174011705920001", "Andi Wijaya", bank.newToken(), null);
        h.bornDate = "1992-05-17";
        bank.addAccount(h, "020601000777701", "IDR", 2_500_000).cardNumber = "6013010098765432";
        holders.put(h, "3174011705920001");
        ktp.put("3174011705920001", new String[] {"Jakarta", "Jl. Kebon Sirih No. 12", "003", "005"});
        ktp.put("3174016208950003", new String[] {"Jakarta", "Jl. Merdeka Barat 1", "001", "002"});
        cvv.put("6013010098765432", "123");
        Bank.Customer c = bank.customer("nasabah1");
        if (c != null) {
            Calendar opened = Calendar.getInstance();
            opened.add(Calendar.MONTH, -3);
            deposits.computeIfAbsent(c, k -> new ArrayList<>()).add(new Deposit("020601700000101", "Deposito Rupiah", 10_000_000, 3.5, 12, opened.getTime()));
            dplks.put("2000123456", new Dplk("2000123456", c.name, c.defaultAccount, 8_000_000, 640_000));
        }
        Bank.Customer d = bank.customer("nasabah2");
        if (d != null) dplks.put("2000654321", new Dplk("2000654321", d.name, d.defaultAccount, 3_000_000, 150_000));
    }

    // ---- help centre ----

    private JsonObject faqJson(Faq f) {
        JsonObject o = obj("id", f.id);
        o.addProperty("topic_id", f.topicId);
        o.addProperty("question", f.question);
        o.addProperty("answer", f.answer);
        return o;
    }

    private JsonObject topicJson(String id) {
        JsonObject o = obj("topic_id", id);
        o.addProperty("topic_name", topics.get(id));
        o.addProperty("icon_name", "topic_" + id);
        o.addProperty("icon_path", server.placeholderUrl(topics.get(id)));
        return o;
    }

    private JsonObject helpHome() {
        JsonObject greetings = obj("title", "Halo, ada yang bisa kami bantu?");
        greetings.addProperty("subtitle", "Cari jawaban dari pertanyaan yang sering diajukan");
        JsonArray favorite = new JsonArray();
        for (Faq f : faqs) if (f.favorite) favorite.add(faqJson(f));
        JsonArray topicList = new JsonArray();
        for (String id : topics.keySet()) topicList.add(topicJson(id));
        JsonObject data = new JsonObject();
        data.add("greetings", greetings);
        data.add("favorite", favorite);
        data.add("topic", topicList);
        return data;
    }

    private JsonObject helpTopic(String topicId) {
        if (!topics.containsKey(topicId)) return response("12", "Topik tidak ditemukan", null);
        JsonArray list = new JsonArray();
        for (Faq f : faqs) if (f.topicId.equals(topicId)) list.add(faqJson(f));
        JsonObject data = new JsonObject();
        data.add("topic", topicJson(topicId));
        data.add("question", list);
        return ok(data);
    }

    private JsonObject helpSearch(String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return response("12", "Kata kunci tidak boleh kosong", null);
        JsonArray list = new JsonArray();
        for (Faq f : faqs)
            if (f.question.toLowerCase(Locale.ROOT).contains(k) || f.answer.toLowerCase(Locale.ROOT).contains(k)) list.add(faqJson(f));
        if (list.size() == 0) return response("12", "Pertanyaan tidak ditemukan", null);
        JsonObject topic = obj("topic_id", "");
        topic.addProperty("topic_name", "Hasil pencarian \"" + keyword.trim() + "\"");
        topic.addProperty("icon_name", "");
        topic.addProperty("icon_path", "");
        JsonObject data = new JsonObject();
        data.add("topic", topic);
        data.add("question", list);
        return ok(data);
    }

    // ---- ATM and branch locator ----

    /** Places nearest first (within 50 km), or those matching the keyword wherever they are. */
    private JsonObject places(String key, List<Place> all, Envelope env) {
        double lat, lon;
        try {
            lat = Double.parseDouble(env.get("latitude"));
            lon = Double.parseDouble(env.get("longitude"));
        } catch (NumberFormatException e) {
            return response("12", "Lokasi tidak valid", null);
        }
        String keyword = env.get("keyword").trim().toLowerCase(Locale.ROOT);
        List<Object[]> found = new ArrayList<>();
        for (Place p : all) {
            double km = distance(lat, lon, p.lat, p.lon);
            boolean match = keyword.isEmpty() ? km <= 50
                    : (p.name + " " + p.location + " " + p.address).toLowerCase(Locale.ROOT).contains(keyword);
            if (match) found.add(new Object[] {km, p});
        }
        if (found.isEmpty()) return response("12", "Lokasi tidak ditemukan", null);
        found.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        JsonArray list = new JsonArray();
        for (Object[] f : found) {
            Place p = (Place) f[1];
            JsonObject o = obj("id", p.id);
            o.addProperty("kode_uker", p.code);
            o.addProperty("branch_code", p.code);
            o.addProperty("name", p.name);
            o.addProperty("location", p.location);
            o.addProperty("address", p.address);
            o.addProperty("latitude", String.valueOf(p.lat));
            o.addProperty("longitude", String.valueOf(p.lon));
            o.addProperty("distance", String.format(Locale.US, "%.2f", (Double) f[0]));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add(key, list);
        data.addProperty("reference_number", bank.newReference());
        return ok(data);
    }

    /** Great-circle distance in kilometres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Place office(String code) {
        for (Place p : offices) if (p.code.equals(code)) return p;
        return null;
    }

    private JsonObject zipcode(String postcode) {
        JsonArray list = new JsonArray();
        for (String[] z : zipcodes) {
            if (!postcode.isEmpty() && z[1].startsWith(postcode)) {
                JsonObject o = obj("id", z[0]);
                o.addProperty("postcode", z[1]);
                o.addProperty("kelurahan", z[2]);
                o.addProperty("kecamatan", z[3]);
                o.addProperty("kota", z[4]);
                o.addProperty("provinsi", z[5]);
                list.add(o);
            }
        }
        if (list.size() == 0) return response("12", "Kode pos tidak ditemukan", null);
        JsonObject data = new JsonObject();
        data.add("zipcode", list);
        data.addProperty("reference_number", bank.newReference());
        return ok(data);
    }

    private Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    private JsonObject productInfo(String id) {
        JsonArray list = new JsonArray();
        for (Product p : products) {
            if (!id.isEmpty() && !p.id.equals(id)) continue;
            JsonObject o = obj("product_id", p.id);
            o.addProperty("name", p.name);
            o.addProperty("product_type", p.type);
            o.addProperty("short_description", p.description);
            o.addProperty("full_description", p.description + " Setoran awal " + BankServer.rupiah(p.minDeposit) + ".");
            o.addProperty("card_url_path", server.placeholderUrl(""));
            o.addProperty("product_url_path", server.placeholderUrl(p.name));
            JsonArray tabs = new JsonArray();
            JsonObject benefit = obj("title", "Keuntungan");
            benefit.addProperty("content", p.description);
            benefit.addProperty("text", p.description);
            tabs.add(benefit);
            JsonObject terms = obj("title", "Syarat");
            terms.addProperty("content", "Setoran awal minimal " + BankServer.rupiah(p.minDeposit));
            terms.addProperty("text", "KTP elektronik dan nomor ponsel aktif");
            tabs.add(terms);
            o.add("tab", tabs);
            list.add(o);
        }
        if (list.size() == 0) return response("12", "Produk tidak ditemukan", null);
        JsonObject data = new JsonObject();
        data.add("product", list);
        data.addProperty("reference_number", bank.newReference());
        return ok(data);
    }

    // ---- transfer (own bank, other banks, alias) and DPLK top-up: form, inquiry, confirmation, payment ----

    private List<Saved> savedOf(Bank.Customer c) {
        return saved.computeIfAbsent(c, k -> new ArrayList<>());
    }

    private JsonObject form(Bank.Customer c, String kind) {
        JsonArray history = new JsonArray();
        for (String r : recent.getOrDefault(c, new ArrayList<>())) {
            String[] f = r.split("\\|", 4);
            if (!f[0].equals(kind)) continue;
            // transfer history: value "bank|account"; DPLK history: the number is the title
            JsonObject o = listItem("history", kind.equals("dplk") ? f[2] : f[3],
                    kind.equals("dplk") ? f[3] : banks.get(f[1]) + " - " + f[2]);
            o.addProperty("value", f[1] + "|" + f[2]);
            history.add(o);
        }
        JsonArray list = new JsonArray();
        for (Saved s : savedOf(c)) {
            if (!s.kind.equals(kind)) continue;
            JsonObject o = listItem("saved", s.saveAs, kind.equals("dplk") ? s.number : banks.get(s.bank) + " - " + s.number);
            o.addProperty("value", s.id + "|" + s.bank + "|" + s.number);
            o.addProperty("favorite", s.favorite);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("history", history);
        data.add("saved", list);
        if (kind.equals("transfer")) {
            JsonArray bankList = new JsonArray();
            for (Map.Entry<String, String> b : banks.entrySet()) bankList.add(codeName(b.getKey(), b.getValue()));
            data.add("bank_list", bankList);
        }
        data.addProperty("reference_number", bank.newReference());
        return data;
    }

    private JsonObject transferInquiry(Bank.Customer c, Envelope env) {
        String bankCode = env.get("bank_code").isEmpty() ? OWN_BANK : env.get("bank_code");
        String number = env.get("account").replaceAll("[\\s-]", "");
        String name;
        if (!banks.containsKey(bankCode)) return response("12", "Bank tujuan tidak ditemukan", null);
        if (bankCode.equals(ALIAS_BANK)) {
            // an account held here, named by its alias ("@name") or its number
            Bank.Account to = bank.account(number);
            for (Bank.Account a : bank.accounts.values()) {
                if (!a.alias.isEmpty() && a.alias.replaceFirst("^@", "").equalsIgnoreCase(number.replaceFirst("^@", ""))) to = a;
            }
            if (to == null) return response("12", "Alias atau rekening tujuan tidak ditemukan", null);
            number = to.number;
            name = to.owner.name;
        } else if (bankCode.equals(OWN_BANK)) {
            Bank.Account to = bank.account(number);
            if (to == null) return response("12", "Rekening tujuan tidak ditemukan", null);
            name = to.owner.name;
        } else {
            name = otherBanks.getOrDefault(bankCode, new HashMap<>()).get(number);
            if (name == null) return response("12", "Rekening tujuan tidak ditemukan di " + banks.get(bankCode), null);
        }
        double fee = bankCode.equals(OWN_BANK) || bankCode.equals(ALIAS_BANK) ? 0 : OTHER_BANK_FEE;
        return inquiry(c, env, "transfer", bankCode, number, name, fee, 10_000,
                rows("Bank Tujuan", banks.get(bankCode), "Nomor Rekening", number, "Nama Penerima", name));
    }

    private JsonObject dplkInquiry(Bank.Customer c, Envelope env) {
        Dplk d = dplks.get(env.get("dplk_number").trim());
        if (d == null) return response("12", "Nomor DPLK tidak ditemukan", null);
        return inquiry(c, env, "dplk", OWN_BANK, d.number, d.name, 0, 50_000,
                rows("Nomor DPLK", d.number, "Nama Peserta", d.name));
    }

    private JsonObject inquiry(Bank.Customer c, Envelope env, String kind, String bankCode, String number, String name,
                               double fee, double minimum, JsonArray detail) {
        String ref = bank.newReference();
        Bank.Pending p = bank.newPending(ref, c, env.deviceId);
        p.values.put("kind", kind);
        p.values.put("bank", bankCode);
        p.values.put("to", number);
        p.values.put("name", name);
        p.values.put("fee", String.valueOf(fee));
        p.values.put("min", String.valueOf(minimum));
        String savedName = "";
        for (Saved s : savedOf(c)) if (s.kind.equals(kind) && s.bank.equals(bankCode) && s.number.equals(number)) savedName = s.saveAs;
        JsonObject o = new JsonObject();
        o.addProperty("is_billing", false);
        o.addProperty("open_payment", true);
        o.addProperty("minimum_payment", false);
        o.addProperty("saved", savedName);
        o.addProperty("amount", 0);
        o.addProperty("minimum_amount", (long) minimum);
        o.addProperty("minimum_amount_string", BankServer.rupiah(minimum));
        o.addProperty("admin_fee", (long) fee);
        o.addProperty("admin_fee_string", BankServer.rupiah(fee));
        o.addProperty("pay_amount", 0);
        o.addProperty("pay_amount_string", BankServer.rupiah(0));
        o.addProperty("minimum_transaction", (long) minimum);
        o.addProperty("minimum_transaction_string", BankServer.rupiah(minimum));
        o.addProperty("row_data_show", detail.size());
        o.addProperty("reference_number", ref);
        JsonArray accounts = new JsonArray();
        for (Bank.Account a : c.accounts) if ("IDR".equals(a.currency)) accounts.add(accountInfo(a));
        o.add("account_list", accounts);
        o.add("billing_detail", detail);
        JsonArray open = new JsonArray();
        open.add(listItem("billing", name, kind.equals("dplk") ? "DPLK - " + number : banks.get(bankCode) + " - " + number));
        o.add("billing_detail_open", open);
        o.add("billing_amount", new JsonArray());
        o.add("billing_amount_detail", new JsonArray());
        // no amount options: the payer types the amount (the form opens the open-amount inquiry)
        o.addProperty("currency", "IDR");
        return ok(o);
    }

    private Bank.Pending ownPending(Bank.Customer c, Envelope env, String kind) {
        Bank.Pending p = bank.pending(env.get("reference_number"));
        if (p == null || p.customer != c || !p.deviceId.equals(env.deviceId) || !kind.equals(p.values.get("kind")))
            throw new IllegalArgumentException("Nomor referensi tidak valid");
        return p;
    }

    private JsonObject confirm(Bank.Customer c, Envelope env, String kind) {
        Bank.Pending p = ownPending(c, env, kind);
        Bank.Account from = server.ownAccount(c, env.get("account_number"));
        double amount = parseAmount(env.get("amount"));
        double fee = Double.parseDouble(p.values.get("fee")), min = Double.parseDouble(p.values.get("min"));
        if (amount < min) return response("12", "Minimal transaksi " + BankServer.rupiah(min), null);
        if (from.balance < amount + fee) return response("12", "Saldo tidak mencukupi", null);
        if (kind.equals("transfer") && from.number.equals(p.values.get("to")) && OWN_BANK.equals(p.values.get("bank")))
            return response("12", "Rekening sumber dan tujuan tidak boleh sama", null);
        p.values.put("from", from.number);
        p.values.put("amount", String.valueOf(amount));
        p.values.put("save_as", env.get("save_as"));
        JsonObject o = new JsonObject();
        o.add("source_account_data_view", listItem("source", from.owner.name, from.number));
        o.add("billing_detail", listItem("billing", p.values.get("name"),
                (kind.equals("dplk") ? "DPLK" : banks.get(p.values.get("bank"))) + " - " + p.values.get("to")));
        o.addProperty("amount", (long) amount);
        o.addProperty("amount_string", BankServer.rupiah(amount));
        o.addProperty("pay_amount", (long) (amount + fee));
        o.addProperty("pay_amount_string", BankServer.rupiah(amount + fee));
        o.addProperty("admin_fee", (long) fee);
        o.addProperty("admin_fee_string", BankServer.rupiah(fee));
        o.addProperty("pfm_category", kind.equals("dplk") ? 9 : 8);
        o.addProperty("pfm_description", kind.equals("dplk") ? "Setoran DPLK" : "Transfer");
        o.addProperty("reference_number", env.get("reference_number"));
        o.addProperty("save_as", env.get("save_as"));
        o.add("amount_data_view", rows("Nominal", BankServer.rupiah(amount), "Biaya Admin", BankServer.rupiah(fee)));
        o.add("total_data_view", rows("Total", BankServer.rupiah(amount + fee)));
        o.addProperty("note_enable", kind.equals("transfer"));
        return ok(o);
    }

    private JsonObject pay(Bank.Customer c, Envelope env, String kind) {
        String ref = env.get("reference_number");
        Bank.Pending p = ownPending(c, env, kind);
        if (!p.values.containsKey("amount")) return response("12", "Transaksi belum dikonfirmasi", null);
        if (!bank.checkPin(c, env.get("pin"))) return response("12", "PIN salah", null);
        Bank.Account from = server.ownAccount(c, p.values.get("from"));
        double amount = Double.parseDouble(p.values.get("amount")), fee = Double.parseDouble(p.values.get("fee"));
        String to = p.values.get("to"), name = p.values.get("name"), bankCode = p.values.get("bank");
        String note = env.get("note");
        boolean immediate = true;
        if (kind.equals("transfer") && (bankCode.equals(OWN_BANK) || bankCode.equals(ALIAS_BANK))) {
            bank.transfer(from, bank.account(to), amount, note);
        } else {
            synchronized (bank) {
                if (from.balance < amount + fee) return response("12", "Saldo tidak mencukupi", null);
                from.balance -= amount + fee;
                from.history.add(new Bank.Txn(new Date(), "D", kind.equals("dplk") ? "Setoran DPLK " + to
                        : "Transfer ke " + name + " (" + banks.get(bankCode) + ")", note, amount + fee));
            }
            if (kind.equals("dplk")) dplks.get(to).contributions += amount;
            else immediate = false;
        }
        bank.done(ref);
        List<String> r = recent.computeIfAbsent(c, k -> new ArrayList<>());
        String entry = kind + "|" + bankCode + "|" + to + "|" + name;
        r.remove(entry);
        r.add(0, entry);
        String saveAs = p.values.get("save_as");
        if (saveAs != null && !saveAs.trim().isEmpty()) {
            boolean known = false;
            for (Saved s : savedOf(c)) known |= s.kind.equals(kind) && s.bank.equals(bankCode) && s.number.equals(to);
            if (!known) savedOf(c).add(new Saved(nextSaved++, kind, bankCode, to, name, saveAs.trim()));
        }
        JsonObject receipt = report(ref, immediate, new Date(), rows("Rekening Sumber", from.number,
                kind.equals("dplk") ? "Nomor DPLK" : "Bank Tujuan", kind.equals("dplk") ? to : banks.get(bankCode),
                "Penerima", kind.equals("dplk") ? name : name + " - " + to, "Catatan", note), amount, fee);
        // the activity inbox (served by PaymentDesk) lists it with this receipt
        Bank.Activity activity = new Bank.Activity(bank.nextPaymentId(), c, kind, kind.equals("dplk") ? "Setoran DPLK" : "Transfer",
                name, to, bankCode + "|" + to, ref, amount + fee);
        activity.receipt = receipt;
        if (!immediate) {
            activity.status = "pending";
            outgoing.put(ref, new Outgoing(activity));
        }
        synchronized (bank) {
            bank.activities.add(activity);
        }
        return ok(receipt);
    }

    private JsonObject checkStatus(Bank.Customer c, String ref) {
        Outgoing o = outgoing.get(ref);
        if (o == null || o.activity.owner != c) return response("12", "Transaksi tidak ditemukan", null);
        boolean settled = System.currentTimeMillis() - o.paidAt >= SETTLE_MS;
        JsonObject receipt = o.activity.receipt;
        if (settled && !"success".equals(o.activity.status)) {
            o.activity.status = "success";
            receipt.addProperty("immediately_flag", true);
            receipt.addProperty("title", "Transaksi Berhasil");
            receipt.addProperty("title_image", "receipt_00");
        }
        return response(settled ? "00" : "01", settled ? "Sukses" : "Transaksi sedang diproses bank tujuan", receipt);
    }

    private JsonObject savedAction(Bank.Customer c, String base, Envelope env) {
        String kind = base.endsWith("_dplk") ? "dplk" : "transfer";
        Saved s = null;
        for (Saved x : savedOf(c)) if (x.kind.equals(kind) && String.valueOf(x.id).equals(env.get("saved_id"))) s = x;
        if (s == null) return response("12", "Data tersimpan tidak ditemukan", null);
        if (base.startsWith("url_favorit")) s.favorite = true;
        else if (base.startsWith("url_unfavorit")) s.favorite = false;
        else if (base.startsWith("url_delete")) savedOf(c).remove(s);
        else {
            if (env.get("save_as").trim().isEmpty()) return response("12", "Nama tidak boleh kosong", null);
            s.saveAs = env.get("save_as").trim();
        }
        return ok(form(c, kind));
    }

    // ---- DPLK, deposits, rates, stocks ----

    private JsonObject dplkList(Bank.Customer c) {
        JsonArray list = new JsonArray();
        for (Dplk d : dplks.values()) {
            if (!d.name.equals(c.name) || !c.accounts.contains(bank.account(d.savingAccount))) continue;
            JsonObject o = obj("account", d.number);
            o.addProperty("account_type", "DPLK");
            o.addProperty("account_string", d.number);
            o.addProperty("alias", "");
            o.addProperty("card_number", "");
            o.addProperty("currency", "IDR");
            o.addProperty("default", 0);
            o.addProperty("finansial_status", 1);
            o.addProperty("name", d.name);
            o.addProperty("product_type", "DPLK");
            o.addProperty("sc_code", "");
            list.add(o);
        }
        if (list.size() == 0) return response("12", "Anda belum memiliki rekening DPLK", null);
        JsonObject data = new JsonObject();
        data.add("account", list);
        return ok(data);
    }

    private JsonObject dplkInfo(Bank.Customer c, String number) {
        Dplk d = dplks.get(number);
        if (d == null || !c.accounts.contains(bank.account(d.savingAccount))) return response("12", "Rekening DPLK tidak ditemukan", null);
        JsonObject o = obj("account_number", d.number);
        o.addProperty("account_name", d.name);
        o.addProperty("saving_account", d.savingAccount);
        o.addProperty("total_balance", d.contributions + d.returns);
        o.addProperty("total_balance_string", BankServer.rupiah(d.contributions + d.returns));
        JsonArray parts = new JsonArray();
        parts.add(balance("Iuran Peserta", d.contributions));
        parts.add(balance("Hasil Pengembangan", d.returns));
        o.add("account_list", parts);
        JsonObject data = o.deepCopy();
        JsonArray list = new JsonArray();
        list.add(o);
        data.add("dplk", list);
        return ok(data);
    }

    private static JsonObject balance(String type, double amount) {
        JsonObject o = obj("type", type);
        o.addProperty("balance", amount);
        o.addProperty("balance_string", BankServer.rupiah(amount));
        return o;
    }

    private JsonObject depositList(Bank.Customer c) {
        JsonArray list = new JsonArray();
        for (Deposit d : deposits.getOrDefault(c, new ArrayList<>())) {
            JsonObject o = obj("account", d.number);
            o.addProperty("account_string", d.number.replaceAll("(\\d{4})(?=\\d)", "$1 "));
            o.addProperty("name", c.name);
            o.addProperty("account_type", "DEPOSITO");
            o.addProperty("product_type", d.product);
            o.addProperty("currency", "IDR");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("account", list);
        data.addProperty("reference_number", bank.newReference());
        return data;
    }

    private JsonObject depositDetail(Bank.Customer c, String number) {
        for (Deposit d : deposits.getOrDefault(c, new ArrayList<>())) {
            if (!d.number.equals(number)) continue;
            Calendar due = Calendar.getInstance();
            due.setTime(d.opened);
            due.add(Calendar.MONTH, d.months);
            // interest at maturity, less the 20% tax on deposit interest
            double interest = d.amount * d.rate / 100 * d.months / 12 * 0.8;
            JsonObject o = obj("account", d.number);
            o.addProperty("account_string", d.number.replaceAll("(\\d{4})(?=\\d)", "$1 "));
            o.addProperty("name", c.name);
            o.addProperty("currency", "IDR");
            o.addProperty("balance", d.amount);
            o.addProperty("balance_string", BankServer.rupiah(d.amount));
            o.addProperty("reference_number", bank.newReference());
            o.add("detail", rows("Produk", d.product, "Suku Bunga", String.format(Locale.US, "%.2f%% p.a.", d.rate),
                    "Jangka Waktu", d.months + " bulan", "Tanggal Pembukaan", Bank.formatDate(d.opened),
                    "Jatuh Tempo", Bank.formatDate(due.getTime()), "Bunga Bersih saat Jatuh Tempo", BankServer.rupiah(interest)));
            return ok(o);
        }
        return response("12", "Deposito tidak ditemukan", null);
    }

    private JsonObject kurs() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String[]> r : rates.entrySet()) {
            JsonObject o = obj("currency", r.getKey());
            o.addProperty("icon_name", "vallas_" + r.getKey().toLowerCase(Locale.ROOT));
            o.addProperty("icon_path", "");
            o.addProperty("buy", r.getValue()[0]);
            o.addProperty("sell", r.getValue()[1]);
            list.add(o);
        }
        JsonObject data = obj("reference_number", bank.newReference());
        data.addProperty("updated", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        data.add("kurs", list);
        return data;
    }

    private static JsonObject stockIndex() {
        double open = 7105.32, last = 7152.88, change = last - open;
        JsonObject o = obj("name", "IHSG");
        o.addProperty("last", String.format(Locale.US, "%.2f", last));
        // plain numbers: the screen adds the sign of a rise and the percent mark
        o.addProperty("point_change", String.format(Locale.US, "%.2f", change));
        o.addProperty("percent_change", String.format(Locale.US, "%.2f", change / open * 100));
        o.addProperty("last_updated", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(new Date()));
        o.add("today", rows("Pembukaan", String.format(Locale.US, "%.2f", open), "Tertinggi", "7160.10", "Terendah", "7098.45"));
        o.add("detail", rows("Volume", "18,2 M lembar", "Nilai", "Rp10,4 T", "Frekuensi", "1.120.455"));
        return o;
    }

    // ---- registration of a card holder, and the digital savings account ----

    private Application newApplication(boolean savings, String deviceId) {
        Application a = new Application(bank.newToken(), savings, deviceId);
        applications.put(a.id, a);
        return a;
    }

    private JsonObject regisCard(Envelope env) {
        String card = env.get("card_number").replaceAll("[\\s-]", "");
        Bank.Account account = null;
        synchronized (bank) {
            for (Bank.Account x : bank.accounts.values()) if (card.equals(x.cardNumber)) account = x;
        }
        if (account == null) return response("12", "Nomor kartu tidak terdaftar", null);
        Bank.Customer holder = account.owner;
        if (!holders.containsKey(holder)) return response("12", "Kartu sudah terdaftar di mobile banking, silakan login", null);
        if (!holders.get(holder).equals(env.get("identity")) || !isoDate(env.get("born_date")).equals(holder.bornDate)
                // the card screen asks for the CVV only of some cards: a CVV that is sent must match
                || cvv.containsKey(card) && !env.get("cvv").isEmpty() && !cvv.get(card).equals(env.get("cvv")))
            return response("12", "Data kartu tidak sesuai", null);
        if (account.cardBlocked) return response("12", "Kartu Anda diblokir, silakan hubungi kantor cabang", null);
        Application a = newApplication(false, env.deviceId);
        a.holder = holder;
        a.nik = holders.get(holder);
        a.name = holder.name;
        a.bornDate = holder.bornDate;
        return ok(identity(a));
    }

    private JsonObject regisContact(Envelope env) {
        Application a = applications.get(env.get("verification_id"));
        if (a == null || a.savings || !a.deviceId.equals(env.deviceId))
            return response("05", "Sesi pendaftaran telah berakhir, silakan ulangi dari awal", null);
        String phone = env.get("phone_number"), email = env.get("email");
        if (!phone.matches("(\\+62|62|0)8\\d{7,11}")) return response("12", "Nomor ponsel tidak valid", null);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return response("12", "Alamat e-mail tidak valid", null);
        synchronized (a) {
            a.phone = phone;
            a.email = email;
            a.phoneVerified = false;
            return ok(sendLink(a));
        }
    }

    private JsonObject dsStart(Envelope env) {
        String nik = env.get("identity"), born = isoDate(env.get("born_date"));
        String phone = env.get("phone_number"), email = env.get("email");
        if (!nik.matches("\\d{16}")) return response("12", "NIK harus 16 digit angka", null);
        if (born.isEmpty()) return response("12", "Tanggal lahir tidak valid", null);
        if (!phone.matches("(\\+62|62|0)8\\d{7,11}")) return response("12", "Nomor ponsel tidak valid", null);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return response("12", "Alamat e-mail tidak valid", null);
        if (product(env.get("product_id")) == null) return response("12", "Produk tabungan tidak ditemukan", null);
        if (office(env.get("branch_code")) == null) return response("12", "Kantor cabang tidak ditemukan", null);
        boolean known = holders.containsValue(nik);
        Application a = newApplication(true, env.deviceId);
        a.nik = nik;
        a.bornDate = born;
        a.phone = phone;
        a.email = email;
        a.productId = env.get("product_id");
        a.branchCode = env.get("branch_code");
        a.postcode = env.get("postcode");
        JsonObject data = sendLink(a);
        data.addProperty("status_cif", known ? "1" : "0");
        return ok(data);
    }

    /** A new token key; the SMS link's code is a prefix of SHA-256(device id + token key). */
    private JsonObject sendLink(Application a) {
        a.tokenKey = bank.newToken();
        bank.outbox.put(a.phone, (a.savings ? "pelsavio://savings?code=" : "pelsavio://register?code=") + linkCode(a));
        JsonObject o = identity(a);
        o.addProperty("token_key", a.tokenKey);
        o.addProperty("otp_expired_in_second", 300);
        return o;
    }

    private static String linkCode(Application a) {
        return Bank.sha256Hex(a.deviceId + a.tokenKey).substring(0, a.savings ? 32 : 16);
    }

    private JsonObject identity(Application a) {
        JsonObject o = obj("response_id", a.id);
        o.addProperty("reference_number", bank.newReference());
        return o;
    }

    private JsonObject otpSent(Application a, String to, int expires) {
        JsonObject o = identity(a);
        o.addProperty("description", to);
        o.addProperty("otp_resend_in_second", 60);
        o.addProperty("otp_expired_in_second", expires);
        o.addProperty("server_id", "1");
        o.addProperty("phone_number", a.phone);
        return o;
    }

    private String newOtp(String to) {
        String otp = bank.newOtp();
        bank.outbox.put(to, otp);
        return otp;
    }

    private boolean documentsDone(Application a) {
        return a.emailVerified && a.video && a.selfie && a.signature
                && (!a.savings || a.npwpDone && a.formDone && (!a.eddNeeded || a.eddDone));
    }

    private JsonObject application(String base, Application a, Envelope env) {
        JsonObject notYet = response("12", "Tahapan sebelumnya belum selesai", null);
        switch (base) {
            case "url_regis_verif_sms":
            case "url_magiclink_verify_phone_ds":
                if (a.tokenKey == null) return notYet;
                if (!linkCode(a).equalsIgnoreCase(env.get("key"))) return response("12", "Tautan verifikasi tidak valid", null);
                a.phoneVerified = true;
                a.emailOtp = newOtp(a.email);
                return ok(otpSent(a, a.email, 300));
            case "url_regis_resend_sms":
            case "url_resend_sms_ds":
                if (a.phone == null) return notYet;
                a.phoneVerified = false;
                return ok(sendLink(a));
            case "url_regis_resend_email":
            case "url_resend_email_ds":
                if (!a.phoneVerified) return notYet;
                a.emailOtp = newOtp(a.email);
                return ok(otpSent(a, a.email, 300));
            case "url_regis_verif_email":
            case "url_otp_verify_email_ds":
                if (!a.phoneVerified || a.emailOtp == null) return notYet;
                // the registration screen reads a wrong code as "01" (enter it again); "12" sends it back to the contact step
                if (!a.emailOtp.equals(env.get("otp"))) return response(a.savings ? "12" : "01", "Kode OTP salah", null);
                a.emailVerified = true;
                a.emailOtp = null;
                return ok(identity(a));
            default:
                break;
        }
        if (!a.emailVerified) return notYet;
        switch (base) {
            case "url_send_video":
            case "url_upload_video_ds":
                if (env.get("string_video").isEmpty()) return response("12", "Video belum diunggah", null);
                a.video = true;
                return ok(identity(a));
            case "url_send_ttd_selfie":
            case "url_upload_selfie_ds":
            case "url_upload_signature_ds": {
                boolean selfie = base.equals("url_upload_signature_ds") || !env.get("string_foto_selfie").isEmpty();
                boolean signature = base.equals("url_upload_selfie_ds") || !env.get("string_signature").isEmpty();
                if (!selfie) return response("12", "Foto selfie belum diunggah", null);
                if (!signature) return response("12", "Tanda tangan belum diunggah", null);
                if (!base.equals("url_upload_signature_ds")) a.selfie = true;
                if (!base.equals("url_upload_selfie_ds")) a.signature = true;
                // registration: the documents are complete, the bank verifies them meanwhile (the app waits)
                if (base.equals("url_send_ttd_selfie")) return response("R1", "Data Anda sedang diverifikasi", identity(a));
                JsonObject data = identity(a);
                data.add("detail", rows("Dokumen", "Diterima"));
                return ok(data);
            }
            case "url_upload_npwp_ds": {
                String skip = env.get("npwp_skip");
                boolean skipped = skip.equals("1") || skip.equalsIgnoreCase("true");
                if (!skipped && env.get("string_npwp").isEmpty()) return response("12", "Foto NPWP belum diunggah", null);
                a.npwpDone = true;
                // the bank already holds the data of a known customer: straight on to verification
                for (Map.Entry<Bank.Customer, String> h : holders.entrySet()) if (h.getValue().equals(a.nik)) a.name = h.getKey().name;
                if (!a.name.isEmpty()) {
                    a.formDone = true;
                    return response("S1", "Data Anda sudah terdaftar", identity(a));
                }
                return ok(identity(a));
            }
            case "url_load_parameter_AR01_ds":
                return ok(formParameters(a));
            case "url_submit_ar01":
                return submitForm(a, env.get("data_ar01"));
            case "url_submit_data_edd": {
                if (!a.eddNeeded) return notYet;
                JsonObject edd = parseObject(env.get("data_edd"));
                if (edd == null || edd.size() == 0) return response("12", "Data tambahan tidak valid", null);
                a.form.add("edd", edd);
                a.eddDone = true;
                return ok(identity(a));
            }
            case "url_check_status_regis":
            case "url_check_progress_verifikasi":
            case "url_verif_data": {
                if (!documentsDone(a)) {
                    String missing = !a.video ? "video" : !a.selfie ? "foto selfie" : !a.signature ? "tanda tangan"
                            : !a.npwpDone ? "NPWP" : "formulir data diri";
                    return response("R2", "Dokumen belum lengkap: " + missing, identity(a));
                }
                // the card was blocked while the bank verified: the registration fails
                if (base.equals("url_check_status_regis") && a.holder.accounts.stream().anyMatch(x -> x.cardBlocked))
                    return response("R4", "Kartu Anda diblokir, silakan hubungi kantor cabang", identity(a));
                if (base.equals("url_check_status_regis")) {
                    // verified: the data the bank holds, for the applicant to confirm
                    JsonObject data = identity(a);
                    data.add("detail", rows("Nama", a.name, "NIK", a.nik, "Tanggal Lahir", a.bornDate,
                            "Nomor Ponsel", a.phone, "E-mail", a.email));
                    return ok(data);
                }
                // verified: the certificate OTP goes to the phone
                a.certOtp = newOtp(a.phone);
                JsonObject data = otpSent(a, a.phone, 300);
                data.addProperty("detail", "Data Anda telah terverifikasi");
                return ok(data);
            }
            case "url_resend_otp_solsato":
            case "url_resend_otp_solsato_ds":
                if (!documentsDone(a)) return notYet;
                a.certOtp = newOtp(a.phone);
                return ok(otpSent(a, a.phone, 300));
            case "url_regis_submit":
            case "url_otp_verify_solsato_ds":
                if (a.certOtp == null) return notYet;
                if (!a.certOtp.equals(env.get("otp"))) return response("12", "Kode OTP salah", null);
                a.certified = true;
                a.certOtp = null;
                return ok(identity(a));
            default:
                break;
        }
        if (!a.certified) return notYet;
        switch (base) {
            case "url_confirmation_ds": {
                if (!env.get("key").equals(a.tokenKey)) return response("12", "Token tidak valid", null);
                Place branch = office(a.branchCode);
                JsonObject o = obj("account_name", a.name);
                o.addProperty("image_url", "");
                o.addProperty("nik", a.nik);
                o.addProperty("product_type", product(a.productId).name);
                o.addProperty("uker", branch.name);
                o.addProperty("uker_alamat", branch.address);
                o.addProperty("reference_number", bank.newReference());
                return ok(o);
            }
            case "url_setoran_awal_ds":
                return initialDeposit(a);
            case "url_regis_create_user":
                return createUser(a, env.get("username"), env.get("password"));
            case "url_create_user_ds":
                if (a.account == null || bank.account(a.account).balance < a.deposit) return notYet;
                return createUser(a, env.get("user_alias"), env.get("password"));
            default:
                return null;
        }
    }

    private JsonObject formParameters(Application a) {
        if (!(a.video && a.selfie && a.signature && a.npwpDone)) return response("12", "Tahapan sebelumnya belum selesai", null);
        JsonObject main = obj("nik", a.nik);
        String[] record = ktp.getOrDefault(a.nik, new String[] {"", "", "", ""});
        main.addProperty("nama", a.name);
        main.addProperty("tempat_lahir", record[0]);
        main.addProperty("tanggal_lahir", a.bornDate);
        main.addProperty("nama_gadis_ibu_kandung", "");
        main.addProperty("npwp_flag", 0);
        main.addProperty("kewarganegaraan", "WNI");
        main.addProperty("no_hp", a.phone);
        main.addProperty("email", a.email);
        main.addProperty("alamat", record[1]);
        main.addProperty("kode_pos", a.postcode);
        main.addProperty("rt", record[2]);
        main.addProperty("rw", record[3]);
        for (String[] z : zipcodes) {
            if (z[1].equals(a.postcode)) {
                main.addProperty("kelurahan", z[2]);
                main.addProperty("kecamatan", z[3]);
                main.addProperty("kota", z[4]);
                main.addProperty("provinsi", z[5]);
            }
        }
        JsonObject p = new JsonObject();
        p.add("agama", options("1", "Islam", "2", "Kristen", "3", "Katolik", "4", "Hindu", "5", "Buddha", "6", "Konghucu"));
        p.add("pernikahan", options("1", "Belum Menikah", "2", "Menikah", "3", "Cerai"));
        p.add("pendidikan", options("1", "SMA", "2", "Diploma", "3", "S1", "4", "S2/S3"));
        p.add("jenis_pekerjaan", options("1", "Pegawai Swasta", "2", "PNS", "3", "Wiraswasta", "4", "Pelajar/Mahasiswa"));
        p.add("bidang_pekerjaan", options("1", "Perdagangan", "2", "Jasa", "3", "Pendidikan", "4", "Lainnya"));
        p.add("jabatan", options("1", "Staf", "2", "Manajer", "3", "Direktur", "4", "Lainnya"));
        p.add("sumber_penghasilan", options("1", "Gaji", "2", "Usaha", "3", "Orang Tua"));
        p.add("penghasilan_sebulan", options("1", "< Rp5 juta", "2", "Rp5 - 15 juta", "3", "Rp15 - 50 juta", "4", "> Rp50 juta"));
        p.add("transaksi_harian", options("1", "< Rp10 juta", "2", "Rp10 - 100 juta", "3", "> Rp100 juta"));
        p.add("tujuan_buka_rekening", options("1", "Tabungan", "2", "Transaksi", "3", "Investasi"));
        JsonObject data = identity(a);
        data.add("main_data", main);
        data.add("parameter", p);
        return data;
    }

    /** Income above Rp50 juta a month or daily transactions above Rp100 juta need the extra (EDD) form. */
    private JsonObject submitForm(Application a, String text) {
        if (!(a.video && a.selfie && a.signature && a.npwpDone)) return response("12", "Tahapan sebelumnya belum selesai", null);
        JsonObject form = parseObject(text);
        if (form == null) return response("12", "Data formulir tidak valid", null);
        String name = form.has("nama") && !form.get("nama").isJsonNull() ? form.get("nama").getAsString().trim() : "";
        if (name.isEmpty()) return response("12", "Nama sesuai KTP wajib diisi", null);
        a.form = form;
        a.name = name;
        a.formDone = true;
        a.eddNeeded = "4".equals(text(form, "pendapatan_perbulan")) || "4".equals(text(form, "penghasilan_sebulan"))
                || "3".equals(text(form, "transaksi_harian"));
        return a.eddNeeded ? response("ED", "Mohon lengkapi data tambahan", identity(a)) : ok(identity(a));
    }

    private JsonObject initialDeposit(Application a) {
        Product product = product(a.productId);
        if (a.account == null) {
            // the account is opened now and becomes active once the initial deposit reaches it
            Bank.Customer holder = bank.addCustomer("cif-" + a.nik + "-" + a.id.substring(0, 6), a.name, bank.newToken(), null);
            holder.bornDate = a.bornDate;
            holder.phone = a.phone;
            holder.email = a.email;
            String number;
            do number = "026" + bank.newReference();
            while (bank.account(number) != null);
            bank.addAccount(holder, number, "IDR", 0);
            holders.put(holder, a.nik);
            a.holder = holder;
            a.account = number;
            a.briva = "77" + number.substring(4);
            a.deposit = product.minDeposit;
            bank.addBill("briva", "", a.briva, a.name, "Setoran awal rekening " + number, false, a.deposit);
        }
        Bank.Account account = bank.account(a.account);
        Bank.Bill bill = bank.bill("briva", "", a.briva);
        if (bill != null && bill.due == 0 && !a.brivaCredited) {
            // paid through BRIVA (PaymentDesk): the bank books the deposit into the new account
            a.brivaCredited = true;
            synchronized (bank) {
                account.balance += a.deposit;
                account.history.add(new Bank.Txn(new Date(), "C", "Setoran awal BRIVA " + a.briva, "Pembukaan rekening", a.deposit));
            }
        }
        boolean paid = account.balance >= a.deposit;
        Calendar expire = Calendar.getInstance();
        expire.add(Calendar.DATE, 1);
        JsonObject o = identity(a);
        o.addProperty("username", "");
        o.addProperty("name", a.name);
        o.addProperty("account_number", a.account);
        o.addProperty("briva_number", a.briva);
        o.addProperty("deposit_amount", BankServer.rupiah(a.deposit));
        // seconds left to pay, and the moment the BRIVA number expires
        o.addProperty("expire_time", 24 * 60 * 60);
        o.addProperty("expire_date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(expire.getTime()));
        o.addProperty("html_payment_method", "<p>Transfer setoran awal ke rekening " + a.account
                + " atau bayar melalui BRIVA " + a.briva + ".</p>");
        o.addProperty("description", paid ? "Setoran awal telah diterima" : "Menunggu setoran awal " + BankServer.rupiah(a.deposit));
        if (paid) return ok(o);
        // "A0": waiting to be paid within expire_time ("B1" would be a BRIVA number whose time is over)
        return response("A0", o.get("description").getAsString(), o);
    }

    /** Mobile banking for the applicant: a customer with the chosen username owns the holder's accounts. */
    private JsonObject createUser(Application a, String username, String password) {
        if (!username.matches("[A-Za-z0-9_.]{6,20}")) return response("12", "Username harus 6-20 huruf atau angka", null);
        if (bank.customer(username) != null) return response("12", "Username sudah digunakan", null);
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*"))
            return response("12", "Password minimal 8 karakter berisi huruf dan angka", null);
        Bank.Customer holder = a.holder;
        Bank.Customer c = bank.addCustomer(username, holder.name, password, null);
        c.bornDate = a.bornDate;
        c.phone = a.phone;
        c.email = a.email;
        synchronized (bank) {
            for (Bank.Account old : holder.accounts) {
                Bank.Account moved = bank.addAccount(c, old.number, old.currency, 0);
                moved.balance = old.balance;
                moved.history.addAll(old.history);
                moved.cardNumber = old.cardNumber;
                moved.cardBlocked = old.cardBlocked;
                moved.alias = old.alias;
            }
            bank.customers.remove(holder.username);
            c.inbox.addAll(holder.inbox);
        }
        holders.remove(holder);
        bank.bindDevice(c, a.deviceId);
        bank.notify(c, "Selamat datang", "Mobile banking Anda telah aktif.");
        applications.remove(a.id);
        JsonObject data = identity(a);
        data.addProperty("username", username);
        return ok(data);
    }

    // ---- helpers ----

    private static String isoDate(String text) {
        for (String f : new String[] {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "dd MM yyyy", "yyyyMMdd", "ddMMyyyy"}) {
            SimpleDateFormat in = new SimpleDateFormat(f, Locale.US);
            in.setLenient(false);
            try {
                if (text.trim().length() == f.length()) return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(text.trim()));
            } catch (ParseException e) {
                // try the next format
            }
        }
        return "";
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : "";
    }

    private static double parseAmount(String s) {
        try {
            return Double.parseDouble(s.replace(".", "").replace(",", "."));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonObject accountInfo(Bank.Account a) {
        JsonObject o = server.accountDetail(a);
        o.addProperty("card_number", a.cardNumber == null ? "" : a.cardNumber);
        o.addProperty("product_type", "Tabungan");
        o.addProperty("account_type", "SA");
        o.addProperty("sc_code", "");
        o.addProperty("minimum_balance", 50_000);
        o.addProperty("finansial_status", 1);
        return o;
    }

    /** TransactionReport: the receipt a payment screen or the inbox shows. */
    private static JsonObject report(String ref, boolean done, Date date, JsonArray data, double amount, double fee) {
        JsonObject o = new JsonObject();
        o.add("header_data_view", rows("Tanggal", new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale("id")).format(date),
                "Nomor Referensi", ref));
        o.add("data_view_transaction", data);
        o.add("amount_data_view", rows("Nominal", BankServer.rupiah(amount), "Biaya Admin", BankServer.rupiah(fee)));
        o.add("total_data_view", rows("Total", BankServer.rupiah(amount + fee)));
        o.addProperty("immediately_flag", done);
        o.addProperty("reference_number", ref);
        o.addProperty("title", done ? "Transaksi Berhasil" : "Transaksi Diproses");
        // the app takes a title image holding "00" for a finished transaction (ReceiptActivity)
        o.addProperty("title_image", done ? "receipt_00" : "receipt_pending");
        o.addProperty("footer", "Simpan bukti transaksi ini sebagai referensi. " + BankServer.BANK_NAME);
        o.addProperty("share", true);
        o.addProperty("row_data_show", data.size());
        return o;
    }

    /** DetailItem rows {name, value, style} from name/value pairs. */
    private static JsonArray rows(String... nameValue) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < nameValue.length; i += 2) {
            JsonObject o = obj("name", nameValue[i]);
            o.addProperty("value", nameValue[i + 1] == null ? "" : nameValue[i + 1]);
            o.addProperty("style", "");
            list.add(o);
        }
        return list;
    }

    private static JsonArray options(String... codeName) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < codeName.length; i += 2) list.add(codeName(codeName[i], codeName[i + 1]));
        return list;
    }

    private static JsonObject listItem(String type, String title, String subtitle) {
        JsonObject o = obj("list_type", type);
        o.addProperty("icon_name", "");
        o.addProperty("icon_path", "");
        o.addProperty("title", title);
        o.addProperty("subtitle", subtitle);
        return o;
    }

    private static JsonObject codeName(String code, String name) {
        JsonObject o = obj("code", code);
        o.addProperty("name", name);
        return o;
    }

    private static JsonObject obj(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(name, value);
        return o;
    }

    private static JsonObject ok(JsonObject data) {
        return BankServer.ok(data);
    }

    private static JsonObject response(String code, String description, JsonObject data) {
        return BankServer.response(code, description, data);
    }
}
