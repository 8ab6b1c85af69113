package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the bank server the app talks to (the real one can't be had). It listens on the
 * loopback address, reads each call as ApiClient.buildRequest sends it (see Envelope), does the work
 * on the in-memory Bank and answers RestResponse JSON {code, description, data}: "00" success, "01"
 * activation done but no PIN yet, "08" new device (activation link sent), "05" session ended, "12"
 * refused. Paths: the fixed ones of ApiService and "/" + the name of each R.string.url_* key
 * (res/values/urls.xml holds those paths, encrypted as the app expects).
 *
 * Start: BankServer.start(0) (a free port) and point the app at baseUrl() through the system property
 * BASE_URL_PROPERTY; or run main (prints the base URL).
 */
public class BankServer {

    /** The setting that points the app at this server (read where the base URL is built). */
    public static final String BASE_URL_PROPERTY = "brimo.base_url";
    static final String BANK_NAME = "Bank Pelsavio";

    private final HttpServer http;
    private final Bank bank;
    private final Desk[] desks;

    /** A part of the bank's services: answers the endpoints it knows, null for the others. */
    interface Desk {
        JsonObject serve(String base, String endpoint, Envelope env);
    }

    private BankServer(HttpServer http, Bank bank) {
        this.http = http;
        this.bank = bank;
        this.desks = new Desk[] {new PaymentDesk(this), new InfoDesk(this)};
    }

    public static BankServer start(int port) throws IOException {
        return start(port, Bank.withDemoData());
    }

    public static BankServer start(int port, Bank bank) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BankServer server = new BankServer(http, bank);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BankServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("-D" + BASE_URL_PROPERTY + "=" + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Bank bank() {
        return bank;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply;
        String raw = ex.getRequestURI().getRawPath();
        byte[] picture = raw.startsWith("/img/placeholder/") ? placeholder(URLDecoder.decode(raw.substring(17), "UTF-8"))
                // the pictures the app names under its own host, the setting pointing that host here
                : raw.startsWith("/digital-saving-4/assets/images/") ? placeholder(raw.substring(raw.lastIndexOf('/') + 1).replaceFirst("\\.\\w+$", ""))
                : raw.startsWith("/img/") ? bank.pictures.get(ex.getRequestURI().getPath().substring(5)) : null;
        if (picture != null) {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, picture.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(picture);
            }
            return;
        }
        // the bank's web pages that url_ceria / url_apply_cc hand out, opened in the app's WebView (Ceria only
        // with a token the bank issued, for that token's customer), and the forgot-password page
        String path = ex.getRequestURI().getPath();
        Bank.Customer owner = path.equals("/web/ceria")
                ? bank.webTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("ACCOUNT_TOKEN"))) : null;
        if (path.equals("/web/ceria") && owner == null) {
            ex.sendResponseHeaders(403, -1);
            ex.close();
            return;
        }
        String page = owner != null ? "Ceria untuk " + owner.name
                : path.equals("/web/kartu-kredit") ? "Pengajuan Kartu Kredit"
                : path.matches("/ib-web(-22)?/id/forget-password.html") ? "Lupa Password" : null;
        if (page != null) {
            byte[] html = ("<html><body><h1>" + page + "</h1><p>" + BANK_NAME + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, html.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(html);
            }
            return;
        }
        try {
            Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
            Envelope env = Envelope.read(ex.getRequestHeaders().getFirst("X-DEVICE-ID"),
                    ex.getRequestHeaders().getFirst("X-RANDOM-KEY"), form.get("request"));
            reply = dispatch(path.substring(path.lastIndexOf('/') + 1), env);
        } catch (IOException e) {
            reply = response("12", "Permintaan tidak valid", null);
        } catch (IllegalArgumentException e) {
            reply = response("12", e.getMessage(), null);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    JsonObject dispatch(String endpoint, Envelope env) {
        String base = endpoint.replaceFirst("_(dashboard|fastmenu|fm)$", "");
        switch (base) {
            case "v1-push-notification-subscribe-topic":
            case "v1-push-notification-update-token":
                bank.pushTokens.put(env.deviceId, env.body.toString());
                return ok(null);
            case "url_login":
                return login(env);
            case "v1-resend-otp-activation":
                return resendActivation(env);
            case "v1-otp-activation":
                return confirmActivation(env);
            case "v1-create-pin":
                return createPin(env);
            case "v1-change-device":
                return changeDevice(env);
            case "v1-saldo-fastmenu":
                return fastMenuBalance(env);
            case "url_form_lupa_pin":
            case "url_lupa_pin_input_data":
                return forgotPinStart(env);
            case "url_resend_lupa_pin":
            case "url_resend_lupa_pin_luar":
                return forgotPinResend(env);
            case "url_lupa_pin_otp":
            case "url_lupa_pin_verif_email":
                return forgotPinOtp(env);
            case "url_update_pin":
            case "url_send_new_pin_luar":
                return forgotPinUpdate(env);
            case "url_promo_non_featured":
                return ok(promos(true));
            case "url_promo_non_all":
                return ok(promoCategories());
            case "url_promo_non_category":
                return promosOf(env.get("category_id"));
            case "url_detail_non_promo":
                return promoDetail(env);
            default:
                break;
        }
        // The other services of the bank, each served by its desk (null: not this desk's endpoint).
        for (Desk desk : desks) {
            JsonObject reply = desk.serve(base, endpoint, env);
            if (reply != null) return reply;
        }
        // Fast-menu calls (path ending _fm / _fastmenu) come before login: the activated device
        // identifies its owner. Every other call needs a logged-in session on the device.
        Bank.Customer c = endpoint.matches(".*_(fastmenu|fm)$") ? deviceOwner(env.deviceId) : bank.sessions.get(env.deviceId);
        if (c == null) return response("05", "Sesi Anda telah berakhir, silakan login kembali", null);
        switch (base) {
            case "url_logout":
                bank.sessions.remove(env.deviceId);
                return ok(null);
            case "v1-saldo-dashboard":
                return ok(accountDetail(bank.account(c.defaultAccount)));
            case "v1-saldo-normal":
                return ok(accountDetail(ownAccount(c, env.get("account"))));
            case "v1-account-list":
            case "url_rekening":
                return ok(accountList(c));
            case "url_promo_featured":
                return ok(promos(true));
            case "url_promo_all":
                return ok(promoCategories());
            case "url_promo_category":
                return promosOf(env.get("category_id"));
            case "url_detail_promo":
                return promoDetail(env);
            case "url_latestblast_pushnotif":
                return latestBlast();
            case "url_notification_list":
                return ok(inbox(c, env));
            case "url_notification_read":
                return readMessage(c, env);
            case "url_set_default_rekening":
                c.defaultAccount = ownAccount(c, accountField(env, c)).number;
                return ok(accountList(c));
            case "url_update_alias": {
                Bank.Account a = ownAccount(c, accountField(env, c));
                a.alias = env.get("alias");
                return ok(accountDetail(a));
            }
            case "url_check_status_kartu":
                return ok(cardStatus(cardAccount(c, env)));
            case "url_blok_kartu":
            case "url_unblok_kartu": {
                Bank.Account a = cardAccount(c, env);
                if (!bank.checkPin(c, env.get("pin"))) return response("12", "PIN salah", null);
                a.cardBlocked = base.equals("url_blok_kartu");
                return ok(cardStatus(a));
            }
            case "url_notification_unreads": {
                JsonObject unreads = new JsonObject();
                unreads.addProperty("total_unreads", String.valueOf(bank.unread(c)));
                JsonObject data = new JsonObject();
                data.add("unreads", unreads);
                data.addProperty("reference_number", bank.newReference());
                return ok(data);
            }
            case "url_form_mutasi_lima":
                return ok(mutation(lastTransactions(ownAccount(c, accountField(env, c)), 5)));
            case "url_mutasi_date_range":
                return ok(mutation(transactionsBetween(ownAccount(c, accountField(env, c)),
                        env.get("start_date"), env.get("end_date"))));
            case "v1-transfer-form":
                return transferForm(c);
            case "v1-transfer-inquiry":
                return transferInquiry(c, env);
            case "v1-transfer-confirmation":
                return transferConfirmation(c, env);
            case "v1-transfer-pay":
                return transferPay(c, env);
            default:
                return response("12", "Layanan belum tersedia", null);
        }
    }

    // ---- login, activation of a new device, PIN ----

    private JsonObject login(Envelope env) {
        Bank.Customer c = bank.customer(env.get("username"));
        if ("2".equals(env.get("login_type"))) {
            // fingerprint: no password, only an activated device holding the customer's token key
            if (c == null || !bank.knowsDevice(c, env.deviceId) || !env.get("token_key").equals(bank.tokens.get(c.username)))
                return response("12", "Login sidik jari tidak dapat digunakan, silakan login dengan password", null);
        } else if (!bank.checkPassword(c, env.get("password"))) {
            return response("12", "Username atau password salah", null);
        }
        // the device's session is this customer's from now on (on a new device her PIN step comes from it)
        bank.sessions.put(env.deviceId, c);
        if (bank.knowsDevice(c, env.deviceId)) {
            if (!c.hasPin()) return response("10", "Silakan buat PIN terlebih dahulu", userData(c));
            JsonObject data = userData(c);
            data.addProperty("token_key", tokenFor(c));
            return ok(data);
        }
        // A new device: the bank sends an activation link whose code is the first 32 hex characters
        // of SHA-256(device id + token key), the digest WaitingActPresenter.verifyToken checks.
        String token = bank.newToken();
        Bank.Pending p = bank.newPending(token, c, env.deviceId);
        bank.outbox.put(c.username, activationCode(p, token));
        return response("08", "Silakan buka tautan aktivasi yang kami kirimkan", tokenData(token, c.hasPin()));
    }

    private static String activationCode(Bank.Pending p, String token) {
        return Bank.sha256Hex(p.deviceId + token).substring(0, 32);
    }

    private JsonObject resendActivation(Envelope env) {
        Bank.Pending old = bank.pending(env.get("token_key"));
        if (old == null || !old.deviceId.equals(env.deviceId)) return response("12", "Token tidak valid", null);
        bank.done(env.get("token_key"));
        String token = bank.newToken();
        Bank.Pending p = bank.newPending(token, old.customer, env.deviceId);
        bank.outbox.put(p.customer.username, activationCode(p, token));
        return ok(tokenData(token, p.customer.hasPin()));
    }

    private JsonObject confirmActivation(Envelope env) {
        String key = env.get("key");
        for (Map.Entry<String, Bank.Pending> e : new HashMap<>(bank.pending).entrySet()) {
            Bank.Pending p = e.getValue();
            if (p.deviceId.equals(env.deviceId) && activationCode(p, e.getKey()).equalsIgnoreCase(key)) {
                bank.done(e.getKey());
                bank.bindDevice(p.customer, env.deviceId);
                bank.sessions.put(env.deviceId, p.customer);
                bank.tokens.put(p.customer.username, e.getKey());
                return response(p.customer.hasPin() ? "00" : "01", "Aktivasi berhasil", userData(p.customer));
            }
        }
        return response("12", "Kode aktivasi tidak valid atau sudah kedaluwarsa", null);
    }

    private JsonObject createPin(Envelope env) {
        Bank.Customer c = bank.sessions.get(env.deviceId);
        if (c == null) return response("05", "Sesi Anda telah berakhir", null);
        String pin = env.get("pin");
        if (!pin.matches("\\d{6}")) return response("12", "PIN harus 6 digit angka", null);
        bank.setPin(c, pin);
        return ok(userData(c));
    }

    /**
     * A known customer on a new device (after login answered "08"/"09") proves herself with her PIN
     * (a customer without a PIN sends none); the bank then sends a new activation link for this
     * device, which the waiting screen confirms.
     */
    private JsonObject changeDevice(Envelope env) {
        Bank.Customer c = deviceCustomer(env.deviceId);
        if (c == null) return response("05", "Sesi Anda telah berakhir", null);
        if (c.hasPin() && !bank.checkPin(c, env.get("pin"))) return response("12", "PIN salah", null);
        String token = bank.newToken();
        Bank.Pending p = bank.newPending(token, c, env.deviceId);
        bank.outbox.put(c.username, activationCode(p, token));
        return ok(tokenData(token, c.hasPin()));
    }

    private JsonObject fastMenuBalance(Envelope env) {
        Bank.Customer c = bank.customer(env.get("username"));
        if (c == null || !bank.knowsDevice(c, env.deviceId) || !env.get("token_key").equals(bank.tokens.get(c.username)))
            return response("05", "Silakan login kembali", null);
        String account = env.get("account").isEmpty() ? c.defaultAccount : env.get("account");
        return ok(accountDetail(ownAccount(c, account)));
    }

    /**
     * Forgotten PIN. Logged in (or from the fast menu on an activated device) the password proves
     * who asks; during activation the birth date does. An OTP goes to the outbox.
     */
    private JsonObject forgotPinStart(Envelope env) {
        Bank.Customer c = deviceCustomer(env.deviceId);
        if (c == null) return response("05", "Sesi Anda telah berakhir", null);
        // from the fast menu the customer types her username: only the device's customer's own is taken
        if (env.body.has("username") && !env.get("username").equals(c.username)) return response("12", "Username atau password salah", null);
        boolean proven = env.body.has("born_date") ? env.get("born_date").equals(c.bornDate)
                : bank.checkPassword(c, env.get("password"));
        if (!proven) return response("12", env.body.has("born_date") ? "Tanggal lahir tidak sesuai" : "Password salah", null);
        String ref = bank.newReference();
        Bank.Pending p = bank.newPending(ref, c, env.deviceId);
        bank.sendOtp(p);
        return ok(otpData(ref, c));
    }

    private JsonObject forgotPinResend(Envelope env) {
        Bank.Pending p = ownPending(env);
        bank.sendOtp(p);
        return ok(otpData(env.get("reference_number"), p.customer));
    }

    private JsonObject forgotPinOtp(Envelope env) {
        Bank.Pending p = ownPending(env);
        if (p.otp == null || !p.otp.equals(env.get("otp"))) return response("12", "Kode OTP salah", null);
        p.verified = true;
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", env.get("reference_number"));
        return ok(data);
    }

    private JsonObject forgotPinUpdate(Envelope env) {
        Bank.Pending p = ownPending(env);
        if (!p.verified) return response("12", "Kode OTP belum diverifikasi", null);
        String pin = env.get("new_pin");
        if (!pin.matches("\\d{6}")) return response("12", "PIN harus 6 digit angka", null);
        bank.setPin(p.customer, pin);
        bank.done(env.get("reference_number"));
        // forgotten during activation (a device not yet hers): a new activation link comes with the new PIN
        if (!bank.knowsDevice(p.customer, p.deviceId)) {
            String token = bank.newToken();
            bank.outbox.put(p.customer.username, activationCode(bank.newPending(token, p.customer, p.deviceId), token));
            return ok(tokenData(token, true));
        }
        return ok(userData(p.customer));
    }

    private Bank.Pending ownPending(Envelope env) {
        Bank.Pending p = bank.pending(env.get("reference_number"));
        if (p == null || !p.deviceId.equals(env.deviceId)) throw new IllegalArgumentException("Nomor referensi tidak valid");
        return p;
    }

    Bank.Customer deviceOwner(String deviceId) {
        for (Bank.Customer c : bank.customers.values()) if (bank.knowsDevice(c, deviceId)) return c;
        return null;
    }

    /** The logged-in customer, else the owner of an activated device, else one activating it. */
    private Bank.Customer deviceCustomer(String deviceId) {
        Bank.Customer c = bank.sessions.get(deviceId);
        if (c == null) c = deviceOwner(deviceId);
        if (c != null) return c;
        for (Bank.Pending p : bank.pending.values()) if (p.deviceId.equals(deviceId)) return p.customer;
        return null;
    }

    private String tokenFor(Bank.Customer c) {
        return bank.tokens.computeIfAbsent(c.username, u -> bank.newToken());
    }

    // ---- promotions, push blasts, inbox, cards ----

    /** The address of a plain placeholder picture with this label, which this server draws. */
    String placeholderUrl(String label) {
        try {
            return baseUrl() + "img/placeholder/" + java.net.URLEncoder.encode(label, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain JPEG: one solid colour, told apart by the label, with the label written on it in white. */
    private static byte[] placeholder(String label) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((label.hashCode() & 0xFF) / 255f, 0.6f, 0.5f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(java.awt.Color.WHITE);
        int size = 28;
        do g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, size--));
        while (size > 8 && g.getFontMetrics().stringWidth(label) > img.getWidth() - 32);
        g.drawString(label, (img.getWidth() - g.getFontMetrics().stringWidth(label)) / 2, 70);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private JsonObject promoJson(Bank.Promo p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("category_id", p.categoryId);
        o.addProperty("category_name", p.categoryName);
        o.addProperty("title", p.title);
        o.addProperty("subtitle", p.subtitle);
        o.addProperty("image_thumbnail", placeholderUrl(p.title));
        o.addProperty("html_view", p.html);
        o.addProperty("promo_code", p.code);
        return o;
    }

    /** PromoResponse {promo: [...]}: all promotions, or the featured ones. */
    private JsonObject promos(boolean featuredOnly) {
        JsonArray list = new JsonArray();
        for (Bank.Promo p : bank.promos) if (p.featured || !featuredOnly) list.add(promoJson(p));
        JsonObject data = new JsonObject();
        data.add("promo", list);
        return data;
    }

    /** PromoResponse {promo: [...]}: the promotions of one category. */
    private JsonObject promosOf(String categoryId) {
        JsonArray list = new JsonArray();
        for (Bank.Promo p : bank.promos) if (p.categoryId.equals(categoryId)) list.add(promoJson(p));
        if (list.size() == 0) return response("12", "Promo tidak ditemukan", null);
        JsonObject data = new JsonObject();
        data.add("promo", list);
        return ok(data);
    }

    /** One entry per category, its promotions in "data". */
    private JsonObject promoCategories() {
        Map<String, JsonObject> categories = new java.util.LinkedHashMap<>();
        for (Bank.Promo p : bank.promos) {
            JsonObject cat = categories.get(p.categoryId);
            if (cat == null) {
                cat = new JsonObject();
                cat.addProperty("category_id", p.categoryId);
                cat.addProperty("category_name", p.categoryName);
                cat.add("data", new JsonArray());
                categories.put(p.categoryId, cat);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", p.id);
            item.addProperty("image_thumbnail", placeholderUrl(p.title));
            item.addProperty("title", p.title);
            item.addProperty("subtitle", p.subtitle);
            cat.getAsJsonArray("data").add(item);
        }
        JsonArray list = new JsonArray();
        for (JsonObject cat : categories.values()) list.add(cat);
        JsonObject data = new JsonObject();
        data.add("promo", list);
        return data;
    }

    private JsonObject promoDetail(Envelope env) {
        for (Bank.Promo p : bank.promos) {
            if (String.valueOf(p.id).equals(env.get("promo_id"))) {
                JsonArray list = new JsonArray();
                list.add(promoJson(p));
                JsonObject data = new JsonObject();
                data.add("promo", list);
                return ok(data);
            }
        }
        return response("12", "Promo tidak ditemukan", null);
    }

    private JsonObject latestBlast() {
        if (bank.blasts.isEmpty()) return response("12", "Tidak ada notifikasi", null);
        Bank.Blast b = bank.blasts.get(bank.blasts.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("blast_id", b.id);
        o.addProperty("image_popup", b.picture.isEmpty() ? "" : baseUrl() + "img/" + b.picture);
        o.addProperty("promo_id", b.promoId);
        o.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(b.sent));
        JsonObject data = new JsonObject();
        data.add("latest_blast", o);
        return ok(data);
    }

    /** InboxResponse {lists: [...], has_next}, newest first: up to limit messages older than last_id ("0": the newest). */
    private JsonObject inbox(Bank.Customer c, Envelope env) {
        JsonArray list = new JsonArray();
        int lastId = (int) Math.max(0, parseAmount(env.get("last_id")));
        int limit = env.get("limit").isEmpty() ? 10 : (int) Math.max(1, parseAmount(env.get("limit")));
        boolean more = false;
        for (int i = c.inbox.size() - 1; i >= 0; i--) {
            Bank.Message m = c.inbox.get(i);
            if (lastId > 0 && m.id >= lastId) continue;
            if (list.size() == limit) {
                more = true;
                break;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(m.id));
            o.addProperty("title", m.title);
            o.addProperty("description", m.description);
            o.addProperty("type", "info");
            o.addProperty("additional_payload", "");
            o.addProperty("img_url", "");
            o.addProperty("read_status", m.read ? "1" : "0");
            o.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(m.created));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("lists", list);
        data.addProperty("reference_number", bank.newReference());
        data.addProperty("has_next", more);
        return data;
    }

    private JsonObject readMessage(Bank.Customer c, Envelope env) {
        String id = env.get("id").isEmpty() ? env.get("promo_id") : env.get("id");
        for (Bank.Message m : c.inbox) {
            if (String.valueOf(m.id).equals(id)) {
                m.read = true;
                JsonObject read = new JsonObject();
                read.addProperty("success", true);
                JsonObject data = new JsonObject();
                data.add("read", read);
                return ok(data);
            }
        }
        return response("12", "Pesan tidak ditemukan", null);
    }

    private Bank.Account cardAccount(Bank.Customer c, Envelope env) {
        String card = env.get("card_number");
        for (Bank.Account a : c.accounts) if (!card.isEmpty() && card.equals(a.cardNumber)) return a;
        Bank.Account a = ownAccount(c, accountField(env, c));
        if (a.cardNumber == null) throw new IllegalArgumentException("Rekening ini tidak memiliki kartu");
        return a;
    }

    private static JsonObject cardStatus(Bank.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("account", a.number);
        o.addProperty("card_number", a.cardNumber);
        o.addProperty("status", a.cardBlocked ? "blocked" : "active");
        o.addProperty("blocked", a.cardBlocked);
        // CardInfo as the account detail screen reads it: the card can be blocked or unblocked
        o.addProperty("card_status", a.cardBlocked ? "blocked" : "active");
        o.addProperty("card_status_description", a.cardBlocked ? "Kartu Diblokir" : "Kartu Aktif");
        o.addProperty("card_active", !a.cardBlocked);
        o.addProperty("card_action", true);
        return o;
    }

    // ---- transfer within the bank ----

    private JsonObject transferForm(Bank.Customer c) {
        JsonObject data = accountList(c);
        data.add("history", new JsonArray());
        data.add("saved", new JsonArray());
        return ok(data);
    }

    private JsonObject transferInquiry(Bank.Customer c, Envelope env) {
        Bank.Account to = bank.account(env.get("account"));
        if (to == null) return response("12", "Rekening tujuan tidak ditemukan", null);
        String ref = bank.newReference();
        Bank.Pending p = bank.newPending(ref, c, env.deviceId);
        p.values.put("to", to.number);
        JsonObject data = accountList(c);
        data.addProperty("reference_number", ref);
        data.addProperty("destination_account", to.number);
        data.addProperty("destination_account_name", to.owner.name);
        data.addProperty("bank_code", env.get("bank_code"));
        data.addProperty("bank_name", BANK_NAME);
        data.addProperty("minimum_transaction", 10000);
        data.addProperty("admin_fee", 0);
        return ok(data);
    }

    private JsonObject transferConfirmation(Bank.Customer c, Envelope env) {
        Bank.Pending p = ownPending(env);
        Bank.Account from = ownAccount(c, env.get("account_number"));
        double amount = parseAmount(env.get("amount"));
        if (amount < 10000) return response("12", "Minimal transfer " + rupiah(10000), null);
        if (from.balance < amount) return response("12", "Saldo tidak mencukupi", null);
        p.values.put("from", from.number);
        p.values.put("amount", String.valueOf(amount));
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", env.get("reference_number"));
        data.addProperty("source_account", from.number);
        data.addProperty("destination_account", p.values.get("to"));
        data.addProperty("destination_account_name", bank.account(p.values.get("to")).owner.name);
        data.addProperty("amount", amount);
        data.addProperty("amount_string", rupiah(amount));
        data.addProperty("admin_fee", 0);
        data.addProperty("admin_fee_string", rupiah(0));
        data.addProperty("pay_amount", amount);
        data.addProperty("pay_amount_string", rupiah(amount));
        data.addProperty("save_as", env.get("favorite_name"));
        return ok(data);
    }

    private JsonObject transferPay(Bank.Customer c, Envelope env) {
        Bank.Pending p = ownPending(env);
        if (!p.values.containsKey("amount")) return response("12", "Transaksi belum dikonfirmasi", null);
        if (!bank.checkPin(c, env.get("pin"))) return response("12", "PIN salah", null);
        Bank.Account from = bank.account(p.values.get("from"));
        Bank.Account to = bank.account(p.values.get("to"));
        double amount = Double.parseDouble(p.values.get("amount"));
        bank.transfer(from, to, amount, env.get("note"));
        bank.done(env.get("reference_number"));
        JsonObject data = accountDetail(from);
        data.addProperty("reference_number", env.get("reference_number"));
        data.addProperty("amount", amount);
        data.addProperty("amount_string", rupiah(amount));
        data.addProperty("destination_account", to.number);
        data.addProperty("destination_account_name", to.owner.name);
        return ok(data);
    }

    // ---- account data ----

    Bank.Account ownAccount(Bank.Customer c, String number) {
        Bank.Account a = bank.account(number);
        if (a == null || a.owner != c) throw new IllegalArgumentException("Rekening tidak ditemukan");
        return a;
    }

    static String accountField(Envelope env, Bank.Customer c) {
        String a = env.get("account_number");
        if (a.isEmpty()) a = env.get("account");
        return a.isEmpty() ? c.defaultAccount : a;
    }

    JsonObject accountDetail(Bank.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("account", a.number);
        o.addProperty("account_string", spaced(a.number));
        o.addProperty("name", a.owner.name);
        o.addProperty("alias", a.alias);
        // the app writes the currency before the balance text and knows rupiah as "Rp"
        o.addProperty("currency", a.currency.equals("IDR") ? "Rp" : a.currency);
        o.addProperty("balance", a.balance);
        o.addProperty("balance_string", rupiah(a.balance).substring(2));
        o.addProperty("default", a.number.equals(a.owner.defaultAccount) ? 1 : 0);
        return o;
    }

    private JsonObject accountList(Bank.Customer c) {
        JsonArray list = new JsonArray();
        JsonArray accounts = new JsonArray();
        for (Bank.Account a : c.accounts) {
            list.add(accountDetail(a));
            JsonObject item = accountDetail(a);
            item.addProperty("account_type", "SA");
            item.addProperty("card_number", a.cardNumber == null ? "" : a.cardNumber);
            item.addProperty("product_type", "Tabungan");
            item.addProperty("finansial_status", 1);
            item.addProperty("sc_code", "");
            accounts.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("account_list", list);
        // the account list screens (AccountListResponse2) read the same accounts under "account"
        data.add("account", accounts);
        return data;
    }

    private static List<Bank.Txn> lastTransactions(Bank.Account a, int n) {
        return a.history.subList(Math.max(0, a.history.size() - n), a.history.size());
    }

    /** Dates as the statement screens send them: yyyyMMdd, both days included. */
    private static List<Bank.Txn> transactionsBetween(Bank.Account a, String start, String end) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        f.setLenient(false);
        try {
            Date from = f.parse(start);
            Calendar to = Calendar.getInstance();
            to.setTime(f.parse(end));
            to.add(Calendar.DATE, 1);
            if (from.after(to.getTime())) throw new IllegalArgumentException("Rentang tanggal tidak valid");
            java.util.ArrayList<Bank.Txn> out = new java.util.ArrayList<>();
            for (Bank.Txn t : a.history) if (!t.date.before(from) && t.date.before(to.getTime())) out.add(t);
            return out;
        } catch (ParseException e) {
            throw new IllegalArgumentException("Format tanggal tidak valid");
        }
    }

    /** MutationResponse: {mutation: [{month, year, transaction: [...]}]}, newest month first. */
    private static JsonObject mutation(List<Bank.Txn> txns) {
        JsonArray months = new JsonArray();
        JsonObject current = null;
        Calendar cal = Calendar.getInstance();
        for (int i = txns.size() - 1; i >= 0; i--) {
            Bank.Txn t = txns.get(i);
            cal.setTime(t.date);
            String month = new java.text.DateFormatSymbols(new Locale("id")).getMonths()[cal.get(Calendar.MONTH)];
            String year = String.valueOf(cal.get(Calendar.YEAR));
            if (current == null || !current.get("month").getAsString().equals(month)
                    || !current.get("year").getAsString().equals(year)) {
                current = new JsonObject();
                current.addProperty("month", month);
                current.addProperty("year", year);
                current.add("transaction", new JsonArray());
                months.add(current);
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", t.type);
            o.addProperty("name", t.name);
            o.addProperty("detail", t.detail);
            o.addProperty("date", Bank.formatDate(t.date));
            o.addProperty("time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(t.date));
            o.addProperty("amount", t.amount);
            o.addProperty("amount_string", ("C".equals(t.type) ? "+" : "-") + rupiah(t.amount));
            current.getAsJsonArray("transaction").add(o);
        }
        JsonObject data = new JsonObject();
        data.add("mutation", months);
        return data;
    }

    static JsonObject userData(Bank.Customer c) {
        JsonObject o = new JsonObject();
        o.addProperty("username", c.username);
        o.addProperty("name", c.name);
        o.addProperty("is_pin_ready", c.hasPin());
        return o;
    }

    private static JsonObject tokenData(String token, boolean pinReady) {
        JsonObject o = new JsonObject();
        o.addProperty("token_key", token);
        o.addProperty("otp_expired_in_second", 300);
        o.addProperty("is_pin_ready", pinReady);
        return o;
    }

    private static JsonObject otpData(String ref, Bank.Customer c) {
        JsonObject o = new JsonObject();
        o.addProperty("reference_number", ref);
        o.addProperty("otp_expired_in_second", 300);
        o.addProperty("otp_resend_in_second", 60);
        o.addProperty("phone_number", c.phone);
        o.addProperty("email", c.email);
        o.addProperty("description", "Kode OTP telah dikirim");
        return o;
    }

    private static double parseAmount(String s) {
        try {
            return Double.parseDouble(s.replace(".", "").replace(",", "."));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String rupiah(double amount) {
        DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.US);
        sym.setGroupingSeparator('.');
        sym.setDecimalSeparator(',');
        return "Rp" + new DecimalFormat("#,##0.##", sym).format(amount);
    }

    private static String spaced(String number) {
        return number.replaceAll("(\\d{4})(?=\\d)", "$1 ");
    }

    static JsonObject ok(JsonObject data) {
        return response("00", "Sukses", data);
    }

    static JsonObject response(String code, String description, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", description);
        o.add("data", data);
        return o;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }
}
