package bankserver;

import static bankserver.BankServer.ok;
import static bankserver.BankServer.response;
import static bankserver.BankServer.rupiah;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the bank server stand-in: Payments and purchases (bills, tokens, credit, e-wallets, insurance, loans, train tickets,
 * donations, cardless cash, QR), the BRIZZI prepaid card and the QR merchant.
 * Works on the same in-memory Bank as BankServer.
 *
 * The bill and purchase services share one pipeline, url_{form,inquiry,konfirmasi,payment}_SERVICE
 * (saved payees: url_{favorit,unfavorit,delete,update}_SERVICE): the form lists the service's
 * products, the customer's recent numbers and saved payees; the inquiry looks the number up at the
 * biller (Bank.bills) and opens a pending transaction under a new reference number; the confirmation
 * fixes the source account and the amount and adds the fee; the payment checks the PIN and the
 * balance, debits the account, settles the bill (or credits the e-wallet / BRIZZI deposit), writes the
 * account history and the activity inbox and answers the receipt. Codes: "12" refused (unknown
 * number, wrong PIN, ...), "93" failed (the balance does not cover the payment), "05" no session.
 */
class PaymentDesk implements BankServer.Desk {

    private static final Pattern PIPELINE =
            Pattern.compile("url_(form|inquiry|konfirmasi|konfimasi|payment|favorit|unfavorit|delete|update)_(\\w+)");
    private static final long QR_LIFETIME_MS = 5 * 60 * 1000L;
    private static final long CASH_OUT_LIFETIME_MS = 60 * 60 * 1000L;
    private static final double CARD_LIMIT = 2_000_000;

    /** One bill or purchase service. */
    private static final class Service {
        final String id;
        final String title;
        final double fee;
        final int pfmCategory;
        final double minimum;

        Service(String id, String title, double fee, int pfmCategory, double minimum) {
            this.id = id;
            this.title = title;
            this.fee = fee;
            this.pfmCategory = pfmCategory;
            this.minimum = minimum;
        }
    }

    /** Services by the name their endpoints end with. */
    private static final Map<String, Service> SERVICES = new HashMap<>();

    static {
        Service pasca = new Service("pasca", "Pembayaran Pascabayar", 2500, 5, 1);
        Service brizzi = new Service("brizzi", "Top Up BRIZZI", 0, 4, 10000);
        SERVICES.put("briva", new Service("briva", "Pembayaran BRIVA", 0, 6, 10000));
        SERVICES.put("pln", new Service("pln", "Pembayaran Listrik PLN", 2500, 5, 20000));
        SERVICES.put("pulsa_paket", new Service("pulsa", "Pembelian Pulsa/Data", 0, 5, 5000));
        SERVICES.put("wallet", new Service("wallet", "Top Up Dompet Digital", 1000, 4, 10000));
        SERVICES.put("pasca_bayar", pasca);
        SERVICES.put("pasca", pasca);
        SERVICES.put("telkom", new Service("telkom", "Pembayaran Telkom", 2500, 5, 1));
        SERVICES.put("televisibaru", new Service("tv", "Pembayaran TV Berlangganan", 2500, 9, 1));
        SERVICES.put("asuransi", new Service("asuransi", "Pembayaran Asuransi", 0, 14, 1));
        SERVICES.put("cicilan", new Service("cicilan", "Pembayaran Cicilan", 2500, 8, 1));
        SERVICES.put("kartu_kredit", new Service("kredit", "Pembayaran Kartu Kredit", 0, 8, 10000));
        SERVICES.put("kai", new Service("kai", "Pembayaran Tiket Kereta Api", 7500, 3, 1));
        SERVICES.put("donasi", new Service("donasi", "Donasi", 0, 16, 10000));
        SERVICES.put("brizzi", brizzi);
        SERVICES.put("top_up_brizzi", brizzi);
    }

    /** The billers' products: service, code, name, and per service a type, phone prefixes or donation kinds. */
    private static final String[][] PRODUCTS = {
            {"pln", "PLNPRE", "Token Listrik", "token"},
            {"pln", "PLNPOST", "Tagihan Listrik", "tagihan"},
            {"wallet", "GOPAY", "GoPay", "wallet"},
            {"wallet", "OVO", "OVO", "wallet"},
            {"wallet", "DANA", "DANA", "wallet"},
            {"pasca", "HALO", "Telkomsel Halo", "0811,0812,0813,0821,0822,0823,0852,0853"},
            {"pasca", "MATRIX", "Indosat Matrix", "0814,0815,0816,0855,0856,0857,0858"},
            {"tv", "INDOVISION", "Indovision", "tv"},
            {"tv", "TRANSVISION", "Transvision", "tv"},
            {"asuransi", "PRUDENTIAL", "Prudential", "asuransi"},
            {"asuransi", "BPJS", "BPJS Kesehatan", "bpjs"},
            {"cicilan", "FIF", "FIF Group", "cicilan"},
            {"cicilan", "ADIRA", "Adira Finance", "cicilan"},
            {"cicilan", "BAF", "Bussan Auto Finance", "cicilan"},
            {"kredit", "BNK", "Kartu Kredit Bank Pelsavio", "kredit"},
            {"kredit", "CITI", "Citibank", "kredit"},
            {"donasi", "BAZNAS", "BAZNAS", "ZAKAT:Zakat,INFAQ:Infaq"},
            {"donasi", "DOMPETDHUAFA", "Dompet Dhuafa", "INFAQ:Infaq,SEDEKAH:Sedekah"},
            // the app picks an operator's logo by its numeric code
            {"pulsa", "8", "Telkomsel", "0811,0812,0813,0821,0822,0823,0852,0853"},
            {"pulsa", "12", "Indosat Ooredoo", "0814,0815,0816,0855,0856,0857,0858"},
            {"pulsa", "11", "XL Axiata", "0817,0818,0819,0859,0877,0878"},
            {"pulsa", "10", "Tri", "0895,0896,0897,0898,0899"},
    };
    private static final int[] PULSA_AMOUNTS = {10000, 25000, 50000, 100000};
    /** Data packages of every operator: id suffix, title, amount. */
    private static final String[][] DATA_PACKAGES = {{"D1", "Data 1 GB / 30 hari", "25000"}, {"D5", "Data 5 GB / 30 hari", "75000"}};
    private static final int[] TOP_UP_AMOUNTS = {20000, 50000, 100000, 200000, 500000};
    private static final int[] CASH_AMOUNTS = {100000, 200000, 300000, 500000, 1000000};

    /** Endpoints outside the pipeline that need a customer (session, or the device's owner from the fast menu). */
    private static final Set<String> OTHERS = new HashSet<>(Arrays.asList(
            "url_form_tarik_tunai", "url_konfirmasi_tunai", "url_payment_tunai", "url_batal_penarikan_tunai",
            "url_qr_cpm", "url_generate_qr_cpm", "url_status_qr_cpm", "url_deleted_qr_cpm",
            "url_check_top_up_brizzi", "url_fm_check_top_up_brizzi", "url_validate_top_up_brizzi",
            "url_aktivasi_top_up_brizzi", "url_validate_deposit_brizzi",
            "url_cek_status", "url_last", "url_set_default", "url_akun_merchant", "url_history_merchant", "url_qr_payment",
            "url_activity_list", "url_activity_detail", "v1-activity-filter"));

    private final BankServer server;
    private final Bank bank;

    PaymentDesk(BankServer server) {
        this.server = server;
        this.bank = server.bank();
    }

    @Override
    public JsonObject serve(String base, String endpoint, Envelope env) {
        synchronized (bank) {
            switch (base) {
                // a guest's BRIZZI card: no session needed
                case "url_non_user_check_top_up_brizzi":
                    return cardCheck(env);
                case "url_non_user_aktivasi_top_up_brizzi":
                    return cardActivation(null, env);
                case "url_non_user_check_validate_brizzi":
                    return depositValidation(env);
                default:
                    break;
            }
            Matcher m = PIPELINE.matcher(base);
            Service s = m.matches() ? SERVICES.get(m.group(2)) : null;
            if (s == null && !OTHERS.contains(base)) return null;
            boolean fastMenu = endpoint.matches(".*_(fastmenu|fm)$") || base.startsWith("url_fm_");
            Bank.Customer c = fastMenu ? server.deviceOwner(env.deviceId) : bank.sessions.get(env.deviceId);
            if (c == null) return response("05", "Sesi Anda telah berakhir, silakan login kembali", null);
            if (s != null) {
                switch (m.group(1)) {
                    case "form":
                        return form(s, c);
                    case "inquiry":
                        return inquiry(s, c, env, m.group(2).equals("top_up_brizzi"));
                    case "konfirmasi":
                    case "konfimasi":
                        return confirmation(s, c, env);
                    case "payment":
                        return payment(s, c, env);
                    default:
                        return savedPayee(m.group(1), s, c, env);
                }
            }
            switch (base) {
                case "url_form_tarik_tunai":
                    return cashForm(c);
                case "url_konfirmasi_tunai":
                    return cashConfirmation(c, env);
                case "url_payment_tunai":
                    return cashPayment(c, env);
                case "url_batal_penarikan_tunai":
                    return cashCancel(c);
                case "url_qr_cpm":
                    return qrForm(c);
                case "url_generate_qr_cpm":
                    return qrGenerate(c, env);
                case "url_status_qr_cpm":
                    return qrStatus(c);
                case "url_deleted_qr_cpm":
                    return qrDelete(c);
                case "url_check_top_up_brizzi":
                case "url_fm_check_top_up_brizzi":
                    return cardCheck(env);
                case "url_validate_top_up_brizzi":
                    return cardValidation(c, env);
                case "url_aktivasi_top_up_brizzi":
                    return cardActivation(c, env);
                case "url_validate_deposit_brizzi":
                    return depositValidation(env);
                case "url_cek_status":
                    return merchantList(c);
                case "url_last":
                    return merchantLast(c, env);
                case "url_set_default":
                    return merchantDefault(c, env);
                case "url_akun_merchant":
                    return merchantAccount(c, env);
                case "url_history_merchant":
                    return merchantHistory(c, env);
                case "url_qr_payment":
                    return merchantPayment(c, env);
                case "url_activity_list":
                    return activityList(c, env);
                case "url_activity_detail":
                    return activityDetail(c, env);
                default:
                    return activityFilter();
            }
        }
    }

    // ---- the bill and purchase pipeline ----

    private JsonObject form(Service s, Bank.Customer c) {
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", bank.newReference());
        data.add("history", history(c, s));
        data.add("saved", saved(c, s));
        switch (s.id) {
            case "briva": {
                JsonArray top = new JsonArray();
                Set<String> seen = new LinkedHashSet<>();
                for (Bank.Bill b : bank.bills.values()) {
                    if (b.service.equals("briva") && seen.add(b.number.substring(0, 5))) {
                        top.add(item(b.number.substring(0, 5), b.name));
                    }
                }
                data.add("top_briva", top);
                break;
            }
            case "pln":
                data.add("pln_list", products("pln", false));
                break;
            case "wallet":
                data.add("ewallet_list", products("wallet", false));
                break;
            case "pasca":
                data.add("postpaid_list", products("pasca", true));
                break;
            case "tv":
                data.add("television_list", products("tv", false));
                break;
            case "asuransi":
                data.add("insurance_list", products("asuransi", false));
                break;
            case "cicilan":
                data.add("installment_list", products("cicilan", false));
                break;
            case "kredit":
                data.add("credit_card_list", products("kredit", false));
                break;
            case "pulsa":
                data.add("provider", providers());
                break;
            case "donasi":
                data.add("donation", donations());
                data.add("amount", options(TOP_UP_AMOUNTS));
                break;
            case "brizzi":
                data.add("amount", options(TOP_UP_AMOUNTS));
                break;
            default:
                break;
        }
        return ok(data);
    }

    /**
     * Looks the number up at the biller. Open services (e-wallet, token, BRIZZI, an open BRIVA, a
     * credit card) leave the amount to the payer; bills come with the amount due.
     */
    private JsonObject inquiry(Service s, Bank.Customer c, Envelope env, boolean onCard) {
        String product = first(env, "pln_type_code", "ewallet_code", "product_id", "provider_id", "television_code",
                "insurance_code", "credit_card_code", "donation_code");
        String sent = first(env, "briva_number", "payment_number", "purchase_number", "phone_number", "card_number")
                .replace(" ", "");
        // a donation names the institution and the kind, not a number
        if (sent.isEmpty() && !s.id.equals("donasi")) return response("12", "Nomor tujuan harus diisi", null);
        String number = sent.substring(sent.lastIndexOf('|') + 1);
        String name;
        String info;
        String historyValue = product.isEmpty() ? sent : product + "|" + sent;
        double amount = 0;
        boolean open;
        List<String[]> details = new ArrayList<>();
        Bank.Bill bill = null;
        switch (s.id) {
            case "pulsa": {
                number = phone(number);
                String[] provider = providerOf(product, number);
                if (provider == null || !number.matches("08\\d{8,11}")) {
                    return response("12", "Nomor tidak terdaftar pada operator yang dipilih", null);
                }
                product = provider[1];
                String item = env.get("item");
                info = null;
                for (String[] pack : DATA_PACKAGES) {
                    if (item.equals(product + "-" + pack[0])) {
                        info = pack[1];
                        amount = Double.parseDouble(pack[2]);
                    }
                }
                if (info == null) {
                    amount = parseAmount(item);
                    boolean listed = false;
                    for (int a : PULSA_AMOUNTS) listed |= a == amount;
                    if (!listed) return response("12", "Nominal pulsa tidak tersedia", null);
                    info = "Pulsa " + rupiah(amount);
                }
                name = provider[2];
                historyValue = number;
                open = false;
                break;
            }
            case "donasi": {
                String[] org = product(s.id, product);
                String kind = env.get("donation_code_type");
                String kindName = org == null ? null : kindName(org[3], kind);
                if (kindName == null) return response("12", "Lembaga atau jenis donasi tidak ditemukan", null);
                amount = parseAmount(env.get("amount"));
                if (amount < s.minimum) return response("12", "Minimal donasi " + rupiah(s.minimum), null);
                name = org[2];
                info = kindName;
                number = kind;
                historyValue = product + "|" + kind;
                open = false;
                break;
            }
            default: {
                bill = bank.bill(s.id, product, number);
                if (bill == null) return response("12", notFound(s), null);
                // for a product with kinds, the kind sent before the number must be one of them; it is shown instead of the
                // bill's info; any other product ignores it
                String kind = sent.contains("|") ? sent.substring(0, sent.lastIndexOf('|')) : "";
                String[] kindOf = null;
                String[] biller = product(s.id, bill.product);
                String[][] kinds = biller == null ? new String[0][] : kinds(biller);
                for (String[] k : kinds) if (k[1].equals(kind)) kindOf = k;
                if (kinds.length > 0 && !kind.isEmpty() && kindOf == null) return response("12", "Jenis pembayaran tidak sesuai dengan tagihan", null);
                name = bill.name;
                info = kindOf == null ? bill.info : kindOf[0];
                open = bill.open;
                if (s.id.equals("brizzi") && !onCard) {
                    // top-up by card number: the amount comes with the inquiry
                    amount = parseAmount(env.get("amount"));
                    if (amount < s.minimum) return response("12", "Minimal top up " + rupiah(s.minimum), null);
                    if (bill.balance + amount > CARD_LIMIT) {
                        return response("12", "Saldo deposit melebihi batas " + rupiah(CARD_LIMIT), null);
                    }
                    open = false;
                } else if (!open) {
                    if (bill.due <= 0) return response("12", "Tagihan tidak ditemukan atau sudah dibayar", null);
                    amount = bill.due;
                }
                break;
            }
        }
        String ref = bank.newReference();
        Bank.Pending p = bank.newPending(ref, c, env.deviceId);
        p.values.put("service", s.id);
        p.values.put("product", product);
        p.values.put("number", number);
        p.values.put("name", name);
        p.values.put("info", info);
        p.values.put("value", historyValue);
        if (bill != null) p.values.put("bill", Bank.billKey(bill.service, bill.product, bill.number));
        if (!open) p.values.put("amount", String.valueOf(amount));
        if (onCard) p.values.put("on_card", "1");

        details.add(new String[] {s.id.equals("pulsa") ? "Nomor Tujuan" : "Nomor Pelanggan", number});
        details.add(new String[] {"Nama", name});
        if (info != null && !info.isEmpty()) details.add(new String[] {"Keterangan", info});
        if (bill != null && bill.open && bill.due > 0) details.add(new String[] {"Total Tagihan", rupiah(bill.due)});
        if (!open) details.add(new String[] {"Nominal", rupiah(amount)});

        JsonObject data = new JsonObject();
        data.addProperty("reference_number", ref);
        data.add("account_list", accountList(c));
        // an open bill with an amount due (a credit card) is billed: full, minimum or own amount
        data.addProperty("is_billing", !open || (bill != null && bill.due > 0));
        data.addProperty("open_payment", open);
        data.addProperty("minimum_payment", s.id.equals("kredit"));
        data.addProperty("amount", (long) (open && bill != null && bill.due > 0 ? bill.due : amount));
        double minimum = s.id.equals("kredit") && bill != null ? Math.min(bill.due, Math.max(s.minimum, bill.due / 10)) : s.minimum;
        data.addProperty("minimum_amount", (long) minimum);
        data.addProperty("minimum_amount_string", rupiah(minimum));
        data.addProperty("minimum_transaction", (long) s.minimum);
        data.addProperty("minimum_transaction_string", rupiah(s.minimum));
        data.addProperty("admin_fee", (long) s.fee);
        data.addProperty("admin_fee_string", rupiah(s.fee));
        data.addProperty("pay_amount", (long) (amount + s.fee));
        data.addProperty("pay_amount_string", rupiah(amount + s.fee));
        data.addProperty("row_data_show", 0);
        data.addProperty("currency", "IDR");
        data.addProperty("saved", savedName(c, s, historyValue));
        data.add("billing_detail", detailRows(details));
        JsonArray openDetail = new JsonArray();
        openDetail.add(listItem(name, number));
        data.add("billing_detail_open", openDetail);
        List<String[]> amounts = new ArrayList<>();
        if (!open) amounts.add(new String[] {"Nominal", rupiah(amount)});
        amounts.add(new String[] {"Biaya Admin", rupiah(s.fee)});
        data.add("billing_amount", detailRows(amounts));
        data.add("billing_amount_detail", detailRows(amounts));
        data.add("amount_option", open && (s.id.equals("pln") || s.id.equals("brizzi")) ? options(TOP_UP_AMOUNTS) : new JsonArray());
        return ok(data);
    }

    /** Fixes source account and amount (an open payment's amount comes now), adds the fee. */
    private JsonObject confirmation(Service s, Bank.Customer c, Envelope env) {
        Bank.Pending p = pending(env, c);
        if (p == null || !s.id.equals(p.values.get("service"))) return response("12", "Nomor referensi tidak valid", null);
        Bank.Account from = own(c, env.get("account_number"));
        if (from == null) return response("12", "Rekening tidak ditemukan", null);
        double amount = p.values.containsKey("amount") ? Double.parseDouble(p.values.get("amount")) : parseAmount(env.get("amount"));
        if (amount < s.minimum) return response("12", "Minimal transaksi " + rupiah(s.minimum), null);
        Bank.Bill bill = p.values.containsKey("bill") ? bank.bills.get(p.values.get("bill")) : null;
        if (bill != null && bill.open && bill.due > 0 && amount > bill.due) {
            return response("12", "Nominal melebihi total tagihan " + rupiah(bill.due), null);
        }
        if (s.id.equals("brizzi") && bill != null && !p.values.containsKey("on_card") && bill.balance + amount > CARD_LIMIT) {
            return response("12", "Saldo deposit melebihi batas " + rupiah(CARD_LIMIT), null);
        }
        if (from.balance < amount + s.fee) return response("12", "Saldo tidak mencukupi", null);
        p.values.put("from", from.number);
        p.values.put("confirmed", String.valueOf(amount));
        p.values.put("save_as", env.get("save_as"));

        JsonObject data = new JsonObject();
        data.add("source_account_data_view", listItem(from.owner.name, spaced(from.number)));
        data.add("billing_detail", listItem(p.values.get("name"), p.values.get("number")));
        data.addProperty("amount", (long) amount);
        data.addProperty("amount_string", rupiah(amount));
        data.addProperty("admin_fee", (long) s.fee);
        data.addProperty("admin_fee_string", rupiah(s.fee));
        data.addProperty("pay_amount", (long) (amount + s.fee));
        data.addProperty("pay_amount_string", rupiah(amount + s.fee));
        data.addProperty("pfm_category", s.pfmCategory);
        data.addProperty("pfm_description", s.title + " " + p.values.get("name"));
        data.addProperty("reference_number", env.get("reference_number"));
        data.addProperty("save_as", env.get("save_as"));
        data.add("amount_data_view", detailRows(Arrays.asList(new String[] {"Nominal", rupiah(amount)},
                new String[] {"Biaya Admin", rupiah(s.fee)})));
        data.add("total_data_view", detailRows(java.util.Collections.singletonList(new String[] {"Total", rupiah(amount + s.fee)})));
        data.addProperty("note_enable", true);
        return ok(data);
    }

    private JsonObject payment(Service s, Bank.Customer c, Envelope env) {
        Bank.Pending p = pending(env, c);
        if (p == null || !s.id.equals(p.values.get("service"))) return response("12", "Nomor referensi tidak valid", null);
        if (!p.values.containsKey("confirmed")) return response("12", "Transaksi belum dikonfirmasi", null);
        if (p.values.containsKey("paid")) return response("12", "Transaksi sudah diproses", null);
        if (!bank.checkPin(c, env.get("pin"))) return response("12", "PIN yang Anda masukkan salah", null);
        Bank.Account from = bank.account(p.values.get("from"));
        double amount = Double.parseDouble(p.values.get("confirmed"));
        if (from.balance < amount + s.fee) return response("93", "Saldo Anda tidak mencukupi", null);
        String ref = env.get("reference_number");
        String number = p.values.get("number");
        String name = p.values.get("name");
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[] {"Sumber Dana", spaced(from.number)});
        rows.add(new String[] {"Jenis Transaksi", s.title});
        rows.add(new String[] {s.id.equals("pulsa") ? "Nomor Tujuan" : "Nomor Pelanggan", number});
        rows.add(new String[] {"Nama", name});
        String info = p.values.get("info");
        if (info != null && !info.isEmpty()) rows.add(new String[] {"Keterangan", info});

        Bank.Bill bill = p.values.containsKey("bill") ? bank.bills.get(p.values.get("bill")) : null;
        JsonObject extra = new JsonObject();
        if (bill != null) {
            if (s.id.equals("brizzi")) {
                if (p.values.containsKey("on_card")) {
                    // the app writes the amount onto the card right away (TopupOnline)
                    String reff = bank.newReference();
                    extra.addProperty("key", hex(bank.randomBytes(8)));
                    extra.addProperty("rc_host", "00");
                    extra.addProperty("reff", reff);
                    extra.addProperty("pending_balance", (long) bill.balance);
                    p.values.put("reff", reff);
                } else {
                    bill.balance += amount;
                    rows.add(new String[] {"Saldo Deposit", rupiah(bill.balance)});
                    rows.add(new String[] {"Info", "Tempelkan kartu pada menu Aktivasi Deposit BRIZZI"});
                }
            } else if (bill.open) {
                bill.balance += amount;
                if (bill.due > 0) bill.due = Math.max(0, bill.due - amount);
                if (p.values.get("product").equals("PLNPRE")) {
                    rows.add(new String[] {"Token", token()});
                    rows.add(new String[] {"Jumlah kWh", String.format(Locale.US, "%.1f", amount / 1444.7)});
                }
            } else {
                bill.due = 0;
            }
        }
        from.balance -= amount + s.fee;
        from.history.add(new Bank.Txn(new Date(), "D", s.title, name + " " + number, amount + s.fee));
        Bank.Activity a = record(c, s.id, s.title, name, number, p.values.get("value"), ref, amount);
        a.receipt = receipt(ref, rows, amount, s.fee);
        for (Map.Entry<String, com.google.gson.JsonElement> e : extra.entrySet()) a.receipt.add(e.getKey(), e.getValue());
        String saveAs = p.values.get("save_as");
        if (saveAs != null && !saveAs.isEmpty() && savedName(c, s, p.values.get("value")).isEmpty()) {
            bank.payees.add(new Bank.Payee(bank.nextPaymentId(), c, s.id, p.values.get("value"), number, saveAs));
        }
        if (p.values.containsKey("reff")) {
            p.values.put("card", number);
            p.values.put("paid", "1");
        } else {
            bank.done(ref);
        }
        return ok(a.receipt);
    }

    /** favorit / unfavorit / delete / update of a saved payee, named by the saved_id the form sends back. */
    private JsonObject savedPayee(String action, Service s, Bank.Customer c, Envelope env) {
        Bank.Payee payee = null;
        for (Bank.Payee e : bank.payees) {
            if (e.owner == c && e.service.equals(s.id) && String.valueOf(e.id).equals(env.get("saved_id"))) payee = e;
        }
        if (payee == null) return response("12", "Daftar tersimpan tidak ditemukan", null);
        switch (action) {
            case "favorit":
                payee.favorite = true;
                break;
            case "unfavorit":
                payee.favorite = false;
                break;
            case "delete":
                bank.payees.remove(payee);
                break;
            default:
                if (env.get("save_as").trim().isEmpty()) return response("12", "Nama harus diisi", null);
                payee.name = env.get("save_as").trim();
                break;
        }
        JsonObject data = new JsonObject();
        data.addProperty("saved_id", String.valueOf(payee.id));
        return ok(data);
    }

    // ---- cardless cash (tarik tunai) ----

    private JsonObject cashForm(Bank.Customer c) {
        Bank.CashOut out = activeCashOut(c);
        if (out != null) return response("01", "Anda masih memiliki penarikan tunai aktif", cashOutData(out));
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", bank.newReference());
        data.add("account_list", accountList(c));
        data.add("amount", options(CASH_AMOUNTS));
        return ok(data);
    }

    private JsonObject cashConfirmation(Bank.Customer c, Envelope env) {
        if (activeCashOut(c) != null) return response("12", "Anda masih memiliki penarikan tunai aktif", null);
        Bank.Account from = own(c, env.get("account_number"));
        if (from == null) return response("12", "Rekening tidak ditemukan", null);
        double amount = parseAmount(env.get("amount"));
        if (amount < 50000 || amount > 1_250_000 || amount % 50000 != 0) {
            return response("12", "Nominal tarik tunai kelipatan Rp50.000, paling banyak Rp1.250.000", null);
        }
        if (from.balance < amount) return response("12", "Saldo tidak mencukupi", null);
        String ref = bank.newReference();
        Bank.Pending p = bank.newPending(ref, c, env.deviceId);
        p.values.put("service", "tunai");
        p.values.put("from", from.number);
        p.values.put("confirmed", String.valueOf(amount));
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", ref);
        data.addProperty("save_as", "");
        data.addProperty("amount", (long) amount);
        data.addProperty("amount_string", rupiah(amount));
        data.addProperty("admin_fee", 0);
        data.addProperty("admin_fee_string", rupiah(0));
        data.addProperty("pay_amount", (long) amount);
        data.addProperty("pay_amount_string", rupiah(amount));
        data.add("source_account_data_view", listItem(from.owner.name, spaced(from.number)));
        data.add("amount_data_view", detailRows(java.util.Collections.singletonList(new String[] {"Nominal", rupiah(amount)})));
        data.add("total_data_view", detailRows(java.util.Collections.singletonList(new String[] {"Total", rupiah(amount)})));
        data.addProperty("pfm_category", 17);
        return ok(data);
    }

    /** Holds the amount and gives the code to enter at the ATM. */
    private JsonObject cashPayment(Bank.Customer c, Envelope env) {
        Bank.Pending p = pending(env, c);
        if (p == null || !"tunai".equals(p.values.get("service"))) return response("12", "Nomor referensi tidak valid", null);
        if (!bank.checkPin(c, env.get("pin"))) return response("12", "PIN yang Anda masukkan salah", null);
        Bank.Account from = bank.account(p.values.get("from"));
        double amount = Double.parseDouble(p.values.get("confirmed"));
        if (from.balance < amount) return response("93", "Saldo Anda tidak mencukupi", null);
        String ref = env.get("reference_number");
        from.balance -= amount;
        from.history.add(new Bank.Txn(new Date(), "D", "Tarik Tunai", "Penarikan tanpa kartu " + ref, amount));
        Bank.CashOut out = new Bank.CashOut(ref, from.number, amount, bank.newOtp(), System.currentTimeMillis() + CASH_OUT_LIFETIME_MS);
        bank.cashOuts.put(c, out);
        Bank.Activity a = record(c, "tunai", "Tarik Tunai", c.name, from.number, from.number, ref, amount);
        a.status = "pending";
        a.receipt = receipt(ref, Arrays.asList(new String[] {"Sumber Dana", spaced(from.number)},
                new String[] {"Jenis Transaksi", "Tarik Tunai"}), amount, 0);
        bank.done(ref);
        return ok(cashOutData(out));
    }

    private JsonObject cashCancel(Bank.Customer c) {
        Bank.CashOut out = bank.cashOuts.remove(c);
        if (out == null) return response("12", "Tidak ada penarikan tunai aktif", null);
        Bank.Account a = bank.account(out.account);
        a.balance += out.amount;
        a.history.add(new Bank.Txn(new Date(), "C", "Batal Tarik Tunai", "Pengembalian " + out.reference, out.amount));
        for (Bank.Activity e : bank.activities) if (e.reference.equals(out.reference)) e.status = "failed";
        return ok(cashOutData(out));
    }

    /** The withdrawal still waiting at the ATM; an expired one gives the money back. */
    private Bank.CashOut activeCashOut(Bank.Customer c) {
        Bank.CashOut out = bank.cashOuts.get(c);
        if (out != null && out.expires <= System.currentTimeMillis()) {
            cashCancel(c);
            return null;
        }
        return out;
    }

    private static JsonObject cashOutData(Bank.CashOut out) {
        JsonObject data = new JsonObject();
        data.addProperty("account_number", out.account);
        data.addProperty("otp", out.otp);
        data.addProperty("expire_time", Math.max(0, (out.expires - System.currentTimeMillis()) / 1000));
        data.addProperty("reference_number", out.reference);
        return data;
    }

    // ---- QR shown to a merchant (QR CPM) ----

    private JsonObject qrForm(Bank.Customer c) {
        Bank.QrCode qr = activeQr(c);
        if (qr != null && qr.paid == null && qr.expires > System.currentTimeMillis()) {
            return response("01", "Kode QR masih aktif", qrData(qr));
        }
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", bank.newReference());
        data.add("account_list", accountList(c));
        return ok(data);
    }

    private JsonObject qrGenerate(Bank.Customer c, Envelope env) {
        Bank.Account from = own(c, env.get("account_number"));
        if (from == null) return response("12", "Rekening tidak ditemukan", null);
        if (!bank.checkPin(c, env.get("pin"))) return response("12", "PIN yang Anda masukkan salah", null);
        Bank.QrCode old = activeQr(c);
        if (old != null) old.deleted = true;
        String ref = bank.newReference();
        Bank.QrCode qr = new Bank.QrCode(ref, c, from.number, "CPM" + ref + hex(bank.randomBytes(6)),
                System.currentTimeMillis() + QR_LIFETIME_MS);
        bank.qrCodes.add(qr);
        return ok(qrData(qr));
    }

    /** "00" with the receipt once a merchant took the payment, "01" still waiting, "02" expired or gone. */
    private JsonObject qrStatus(Bank.Customer c) {
        Bank.QrCode qr = activeQr(c);
        if (qr == null) return response("02", "Kode QR tidak ditemukan", null);
        if (qr.paid != null) {
            qr.deleted = true;
            return ok(qr.paid.receipt);
        }
        if (qr.expires <= System.currentTimeMillis()) {
            qr.deleted = true;
            return response("02", "Kode QR telah kedaluwarsa", null);
        }
        return response("01", "Menunggu pembayaran", qrData(qr));
    }

    private JsonObject qrDelete(Bank.Customer c) {
        Bank.QrCode qr = activeQr(c);
        if (qr == null) return response("12", "Kode QR tidak ditemukan", null);
        qr.deleted = true;
        return ok(qrData(qr));
    }

    private Bank.QrCode activeQr(Bank.Customer c) {
        for (Bank.QrCode qr : bank.qrCodes) if (qr.owner == c && !qr.deleted) return qr;
        return null;
    }

    private static JsonObject qrData(Bank.QrCode qr) {
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", qr.reference);
        data.addProperty("string_qr", qr.payload);
        data.addProperty("expire_time", Math.max(0, (qr.expires - System.currentTimeMillis()) / 1000));
        data.addProperty("immediately_flag", false);
        return data;
    }

    // ---- QR merchant ----

    private JsonObject merchantList(Bank.Customer c) {
        JsonArray list = new JsonArray();
        Bank.Merchant def = defaultMerchant(c);
        for (Bank.Merchant m : bank.merchants) {
            if (m.owner != c) continue;
            JsonObject o = merchantJson(m);
            o.addProperty("default", m == def ? "1" : "0");
            list.add(o);
        }
        // "01": the customer has no merchant (the app closes QR Pedagang with this message)
        if (list.size() == 0) return response("01", "Anda belum terdaftar sebagai merchant", null);
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", bank.newReference());
        data.add("merchant_list", list);
        return ok(data);
    }

    private JsonObject merchantLast(Bank.Customer c, Envelope env) {
        Bank.Merchant m = merchant(c, env.get("merchant_id"));
        if (m == null) return response("12", "Merchant tidak ditemukan", null);
        JsonArray list = new JsonArray();
        for (int i = m.sales.size() - 1; i >= 0 && list.size() < 5; i--) list.add(sale(m.sales.get(i)));
        if (list.size() == 0) return response("01", "Belum ada transaksi", null);
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", bank.newReference());
        data.add("transactions", list);
        return ok(data);
    }

    /** Makes the merchant the default one and, when an account is given, pays its takings into that account. */
    private JsonObject merchantDefault(Bank.Customer c, Envelope env) {
        Bank.Merchant m = merchant(c, env.get("merchant_id"));
        if (m == null) return response("12", "Merchant tidak ditemukan", null);
        if (!env.get("account_number").isEmpty()) {
            Bank.Account a = own(c, env.get("account_number"));
            if (a == null) return response("12", "Rekening tidak ditemukan", null);
            m.account = a.number;
        }
        bank.merchants.remove(m);
        bank.merchants.add(0, m);
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", bank.newReference());
        data.add("merchant", merchantJson(m));
        return ok(data);
    }

    private JsonObject merchantAccount(Bank.Customer c, Envelope env) {
        Bank.Merchant m = merchant(c, env.get("merchant_id"));
        if (m == null) return response("12", "Merchant tidak ditemukan", null);
        double total = 0;
        for (Bank.Activity a : m.sales) total += a.amount;
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", bank.newReference());
        JsonObject info = merchantJson(m);
        info.addProperty("default", m == defaultMerchant(c) ? "1" : "0");
        data.add("merchant", info);
        data.add("detail_merchant", detailRows(Arrays.asList(new String[] {"ID Merchant", m.id},
                new String[] {"Nama Merchant", m.name}, new String[] {"Alamat", m.address},
                new String[] {"Rekening", spaced(m.account)}, new String[] {"Pemilik", c.name},
                new String[] {"Jumlah Transaksi", String.valueOf(m.sales.size())},
                new String[] {"Total Penerimaan", rupiah(total)})));
        return ok(data);
    }

    private JsonObject merchantHistory(Bank.Customer c, Envelope env) {
        Bank.Merchant m = merchant(c, env.get("merchant_id"));
        if (m == null) return response("12", "Merchant tidak ditemukan", null);
        Date day = parseDay(env.get("date"));
        if (day == null) return response("12", "Format tanggal tidak valid", null);
        String wanted = Bank.formatDate(day);
        JsonArray list = new JsonArray();
        double total = 0;
        for (int i = m.sales.size() - 1; i >= 0; i--) {
            Bank.Activity a = m.sales.get(i);
            if (!Bank.formatDate(a.date).equals(wanted)) continue;
            list.add(sale(a));
            total += a.amount;
        }
        if (list.size() == 0) return response("01", "Belum ada transaksi", null);
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", bank.newReference());
        data.addProperty("date_string", new SimpleDateFormat("dd MMMM yyyy", new Locale("id")).format(day));
        data.addProperty("total_nominal", rupiah(total));
        data.add("transactions", list);
        return ok(data);
    }

    /** The merchant takes a payment from the QR code a customer shows: the customer's account pays the merchant's. */
    private JsonObject merchantPayment(Bank.Customer c, Envelope env) {
        Bank.Merchant m = merchant(c, env.get("merchant_id"));
        if (m == null) return response("12", "Merchant tidak ditemukan", null);
        double amount = parseAmount(env.get("amount"));
        if (amount < 1) return response("12", "Nominal tidak valid", null);
        Bank.QrCode qr = null;
        for (Bank.QrCode q : bank.qrCodes) if (q.payload.equals(env.get("string_qr"))) qr = q;
        if (qr == null) return response("12", "Kode QR tidak dikenali", null);
        if (qr.deleted || qr.paid != null || qr.expires <= System.currentTimeMillis()) {
            return response("12", "Kode QR sudah tidak berlaku", null);
        }
        Bank.Account from = bank.account(qr.account);
        Bank.Account to = bank.account(m.account);
        if (from.balance < amount) return response("12", "Saldo pelanggan tidak mencukupi", null);
        Date now = new Date();
        from.balance -= amount;
        to.balance += amount;
        from.history.add(new Bank.Txn(now, "D", "Pembayaran QR " + m.name, qr.reference, amount));
        to.history.add(new Bank.Txn(now, "C", "Penerimaan QR dari " + qr.owner.name, qr.reference, amount));
        List<String[]> rows = Arrays.asList(new String[] {"Merchant", m.name}, new String[] {"ID Merchant", m.id},
                new String[] {"Jenis Transaksi", "Pembayaran QR"}, new String[] {"Pembayar", qr.owner.name});
        Bank.Activity paid = record(qr.owner, "qr", "Pembayaran QR", m.name, m.id, m.id, qr.reference, amount);
        paid.receipt = receipt(qr.reference, rows, amount, 0);
        qr.paid = paid;
        Bank.Activity sale = new Bank.Activity(bank.nextPaymentId(), c, "qr_merchant", "Penerimaan QR",
                qr.owner.name, qr.account, qr.account, qr.reference, amount);
        sale.receipt = receipt(qr.reference, rows, amount, 0);
        m.sales.add(sale);
        bank.notify(qr.owner, "Pembayaran QR berhasil", rupiah(amount) + " kepada " + m.name);
        return ok(sale.receipt);
    }

    private Bank.Merchant defaultMerchant(Bank.Customer c) {
        for (Bank.Merchant m : bank.merchants) if (m.owner == c) return m;
        return null;
    }

    /** The customer's merchant with this id, or the default one when no id is sent. */
    private Bank.Merchant merchant(Bank.Customer c, String id) {
        if (id.isEmpty()) return defaultMerchant(c);
        for (Bank.Merchant m : bank.merchants) if (m.owner == c && m.id.equals(id)) return m;
        return null;
    }

    private static JsonObject merchantJson(Bank.Merchant m) {
        JsonObject o = new JsonObject();
        o.addProperty("merchant_id", m.id);
        o.addProperty("merchant_name", m.name);
        o.addProperty("address", m.address);
        o.addProperty("account_number", m.account);
        return o;
    }

    private static JsonObject sale(Bank.Activity a) {
        JsonObject o = new JsonObject();
        o.addProperty("reference_number", a.reference);
        o.addProperty("status", "00");
        o.addProperty("status_description", "Berhasil");
        o.addProperty("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(a.date));
        o.addProperty("datetime_string", new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("id")).format(a.date));
        o.add("detail", detailRows(Arrays.asList(new String[] {"Pembayar", a.name}, new String[] {"Nominal", rupiah(a.amount)})));
        return o;
    }

    // ---- BRIZZI card ----

    /** Reads a card at the host: known cards get a key for the card's inquiry and their deposit still to be written. */
    private JsonObject cardCheck(Envelope env) {
        Bank.Bill card = bank.bill("brizzi", "", env.get("card_number"));
        if (card == null) return response("12", "Kartu BRIZZI tidak terdaftar", null);
        if (env.get("random_string").isEmpty()) return response("93", "Data kartu tidak lengkap", null);
        JsonObject data = new JsonObject();
        data.addProperty("card_number", card.number);
        data.addProperty("expired_date", card.expiry);
        data.addProperty("pending_balance", (long) card.balance);
        data.addProperty("branch_code", card.branch);
        data.addProperty("customer_name", card.name);
        data.addProperty("rc_host", "00");
        data.addProperty("key", hex(bank.randomBytes(8)));
        return ok(data);
    }

    /** After the card took an online top-up: the receipt's reff must be one this card was paid under. */
    private JsonObject cardValidation(Bank.Customer c, Envelope env) {
        Bank.Pending p = pending(env, c);
        if (p == null || !env.get("reff").equals(p.values.get("reff")) || !env.get("card_number").equals(p.values.get("card"))) {
            return response("12", "Transaksi tidak ditemukan", null);
        }
        bank.done(env.get("reference_number"));
        JsonObject data = new JsonObject();
        data.addProperty("card_number", env.get("card_number"));
        data.addProperty("balance", env.get("balance"));
        return ok(data);
    }

    /**
     * Writes the card's deposit onto it: the key's first 4 bytes (big-endian) carry the amount the
     * card is credited with; the deposit is released to the card now.
     */
    private JsonObject cardActivation(Bank.Customer c, Envelope env) {
        Bank.Bill card = bank.bill("brizzi", "", env.get("card_number"));
        if (card == null) return response("12", "Kartu BRIZZI tidak terdaftar", null);
        long amount = (long) card.balance;
        if (amount <= 0) return response("12", "Tidak ada saldo deposit untuk kartu ini", null);
        long cardBalance = (long) parseAmount(env.get("balance"));
        if (cardBalance >= 0 && cardBalance + amount > CARD_LIMIT) {
            return response("12", "Saldo kartu akan melebihi batas " + rupiah(CARD_LIMIT), null);
        }
        byte[] key = bank.randomBytes(8);
        key[0] = (byte) (amount >> 24);
        key[1] = (byte) (amount >> 16);
        key[2] = (byte) (amount >> 8);
        key[3] = (byte) amount;
        card.balance = 0;
        String ref = bank.newReference();
        String reff = bank.newReference();
        Bank.Pending p = bank.newPending(ref, c, env.deviceId);
        p.values.put("reff", reff);
        p.values.put("card", card.number);
        List<String[]> rows = Arrays.asList(new String[] {"Nomor Kartu", card.number}, new String[] {"Nama", card.name},
                new String[] {"Jenis Transaksi", "Aktivasi Deposit BRIZZI"});
        JsonObject data = receipt(ref, rows, amount, 0);
        if (c != null) record(c, "brizzi", "Aktivasi Deposit BRIZZI", card.name, card.number, card.number, ref, amount).receipt = data;
        data.addProperty("key", hex(key));
        data.addProperty("rc_host", "00");
        data.addProperty("reff", reff);
        data.addProperty("card_number", card.number);
        data.addProperty("activated_balance", amount);
        data.addProperty("pending_balance", 0);
        return ok(data);
    }

    /** The card confirms the deposit was written; an unknown or already confirmed one is refused with "12". */
    private JsonObject depositValidation(Envelope env) {
        Bank.Pending p = bank.pending(env.get("reference_number"));
        if (p == null || !p.deviceId.equals(env.deviceId) || !env.get("reff").equals(p.values.get("reff"))
                || !env.get("card_number").equals(p.values.get("card"))) {
            return response("12", "Transaksi tidak ditemukan atau sudah diproses", null);
        }
        bank.done(env.get("reference_number"));
        JsonObject data = new JsonObject();
        data.addProperty("card_number", env.get("card_number"));
        data.addProperty("balance", env.get("balance"));
        return ok(data);
    }

    // ---- the activity inbox ----

    // The filter screen finds a group's types by its name and skips each type list's first entry ("ALL"), so the
    // codes are the names, and "ALL" (Semua) is the group of everything.
    private static final String[][] GROUPS = {{"ALL", "Semua", "ALL"},
            {"Pembayaran", "Pembayaran", "ALL,briva,pln,pasca,telkom,tv,asuransi,cicilan,kredit,kai,qr"},
            {"Pembelian", "Pembelian", "ALL,pulsa,wallet,brizzi,donasi"}, {"Tarik Tunai", "Tarik Tunai", "ALL,tunai"},
            {"Transfer", "Transfer", "ALL,transfer"}, {"DPLK", "DPLK", "ALL,dplk"}};

    private JsonObject activityFilter() {
        JsonArray statuses = new JsonArray();
        for (String[] st : new String[][] {{"success", "Berhasil"}, {"pending", "Diproses"}, {"failed", "Gagal"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("code", st[0]);
            o.addProperty("name", st[1]);
            statuses.add(o);
        }
        JsonArray groups = new JsonArray();
        for (String[] g : GROUPS) {
            JsonObject o = new JsonObject();
            o.addProperty("code", g[0]);
            o.addProperty("name", g[1]);
            JsonArray types = new JsonArray();
            for (String t : g[2].split(",")) {
                JsonObject type = new JsonObject();
                type.addProperty("code", t);
                type.addProperty("name", t.toUpperCase(Locale.US));
                types.add(type);
            }
            o.add("activity_type", types);
            groups.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("activity_status", statuses);
        data.add("activity_group", groups);
        data.addProperty("reference_number", bank.newReference());
        return ok(data);
    }

    /** Newest first, 10 a page after last_id; group, type, status and period (days) filter, "ALL" for any. */
    private JsonObject activityList(Bank.Customer c, Envelope env) {
        String group = env.get("group");
        String type = env.get("type");
        String status = env.get("status");
        String period = env.get("period");
        int lastId = (int) Math.max(0, parseAmount(env.get("last_id")));
        long since = since(period);
        // "Kemarin" (1D) ends where today begins
        long until = period.equalsIgnoreCase("1D") ? since("0D") : Long.MAX_VALUE;
        JsonArray list = new JsonArray();
        for (int i = bank.activities.size() - 1; i >= 0 && list.size() < 10; i--) {
            Bank.Activity a = bank.activities.get(i);
            if (a.owner != c || (lastId > 0 && a.id >= lastId) || a.date.getTime() < since || a.date.getTime() >= until) continue;
            if (!any(status) && !status.equalsIgnoreCase(a.status)) continue;
            if (!any(type) && !type.equalsIgnoreCase(a.service)) continue;
            if (!any(group) && !inGroup(group, a.service)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(a.id));
            // the app's token list shows the entries whose icon is "listrik"
            o.addProperty("icon_name", a.service.equals("pln") ? "listrik" : a.service);
            o.addProperty("icon_path", "");
            o.addProperty("title", a.title);
            o.addProperty("subtitle", a.name + " - " + rupiah(a.amount));
            o.addProperty("date", new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale("id")).format(a.date));
            // the inbox rows compare "Sukses" and "Gagal" (InboxAdapter)
            o.addProperty("status", a.status.equals("success") ? "Sukses" : a.status.equals("failed") ? "Gagal" : "Diproses");
            o.addProperty("reference_number", a.reference);
            list.add(o);
        }
        if (list.size() == 0) return response("01", "Belum ada aktivitas transaksi", null);
        JsonObject data = new JsonObject();
        data.addProperty("reference_number", bank.newReference());
        data.add("activity_list", list);
        return ok(data);
    }

    /** "0", "ALL" or empty: no limit; N: the last N days; the filter screen's 0D today, ND since N days ago,
     *  1W this week, 1M this month. */
    private static long since(String period) {
        Matcher m = Pattern.compile("(\\d+)([DWM]?)").matcher(period.toUpperCase(Locale.US));
        if (!m.matches()) return 0;
        int n = Integer.parseInt(m.group(1));
        if (m.group(2).isEmpty()) return n == 0 ? 0 : System.currentTimeMillis() - n * 86_400_000L;
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
        if (m.group(2).equals("D")) cal.add(java.util.Calendar.DAY_OF_YEAR, -n);
        else if (m.group(2).equals("W")) cal.set(java.util.Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        else cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis();
    }

    private JsonObject activityDetail(Bank.Customer c, Envelope env) {
        for (Bank.Activity a : bank.activities) {
            if (a.owner == c && a.reference.equals(env.get("reference_number")) && a.receipt != null) {
                JsonObject data = new JsonObject();
                data.addProperty("reference_number", a.reference);
                data.add("receipt", a.receipt);
                return ok(data);
            }
        }
        return response("12", "Transaksi tidak ditemukan", null);
    }

    private static boolean any(String filter) {
        return filter.isEmpty() || filter.equalsIgnoreCase("ALL");
    }

    private static boolean inGroup(String group, String service) {
        for (String[] g : GROUPS) if (g[0].equalsIgnoreCase(group)) return Arrays.asList(g[2].split(",")).contains(service);
        return false;
    }

    private Bank.Activity record(Bank.Customer c, String service, String title, String name, String number, String value,
                                 String ref, double amount) {
        Bank.Activity a = new Bank.Activity(bank.nextPaymentId(), c, service, title, name, number, value, ref, amount);
        bank.activities.add(a);
        return a;
    }

    // ---- lists the forms show ----

    /** The customer's last numbers for the service (ListMenuItem), newest first, each once. */
    private JsonArray history(Bank.Customer c, Service s) {
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (int i = bank.activities.size() - 1; i >= 0 && list.size() < 5; i--) {
            Bank.Activity a = bank.activities.get(i);
            if (a.owner != c || !a.service.equals(s.id) || !seen.add(a.value)) continue;
            JsonObject o = listItem(a.name, a.number);
            o.addProperty("value", a.value);
            list.add(o);
        }
        return list;
    }

    /** Saved payees (MenuItem2); the value is saved id + "|" + what the form sends for the number. */
    private JsonArray saved(Bank.Customer c, Service s) {
        JsonArray list = new JsonArray();
        for (Bank.Payee p : bank.payees) {
            if (p.owner != c || !p.service.equals(s.id)) continue;
            JsonObject o = listItem(p.name, p.number);
            o.addProperty("value", p.id + "|" + p.value);
            o.addProperty("favorite", p.favorite);
            list.add(o);
        }
        return list;
    }

    private String savedName(Bank.Customer c, Service s, String value) {
        for (Bank.Payee p : bank.payees) if (p.owner == c && p.service.equals(s.id) && p.value.equals(value)) return p.name;
        return "";
    }

    private static JsonArray products(String service, boolean withPrefix) {
        JsonArray list = new JsonArray();
        for (String[] p : PRODUCTS) {
            if (!p[0].equals(service)) continue;
            JsonObject o = item(p[1], p[2]);
            if (withPrefix) {
                JsonArray prefix = new JsonArray();
                for (String x : p[3].split(",")) prefix.add(x);
                o.add("prefix", prefix);
                o.addProperty("type", service);
            } else {
                o.addProperty("type", p[3]);
            }
            JsonArray extra = new JsonArray();
            for (String[] kind : kinds(p)) {
                JsonObject k = new JsonObject();
                k.addProperty("text", kind[0]);
                k.addProperty("value", kind[1]);
                extra.add(k);
            }
            o.add("extra", extra);
            list.add(o);
        }
        return list;
    }

    /**
     * The kinds a provider's form offers; the form sends "kind|number": a Prudential policy's payment type,
     * a GoPay customer's or driver's wallet.
     */
    private static String[][] kinds(String[] p) {
        return p[1].equals("PRUDENTIAL") ? new String[][] {{"Premi Lanjutan", "PREMI"}, {"Top Up Investasi", "TOPUP"}}
                : p[1].equals("GOPAY") ? new String[][] {{"GoPay Customer", "CUSTOMER"}, {"GoPay Driver", "DRIVER"}}
                : new String[0][];
    }

    private static JsonArray providers() {
        JsonArray list = new JsonArray();
        for (String[] p : PRODUCTS) {
            if (!p[0].equals("pulsa")) continue;
            JsonObject o = item(p[1], p[2]);
            JsonArray prefix = new JsonArray();
            for (String x : p[3].split(",")) prefix.add(x);
            o.add("prefix", prefix);
            o.addProperty("pulsa_code", p[1]);
            o.addProperty("data_code", p[1]);
            o.add("pulsa_list", options(PULSA_AMOUNTS));
            JsonArray data = new JsonArray();
            for (String[] pack : DATA_PACKAGES) {
                JsonObject d = new JsonObject();
                d.addProperty("id", p[1] + "-" + pack[0]);
                d.addProperty("title", pack[1]);
                d.addProperty("description", pack[1] + " " + p[2]);
                d.addProperty("detail", "Kuota internet " + pack[1]);
                d.addProperty("amount", pack[2]);
                data.add(d);
            }
            o.add("data_list", data);
            list.add(o);
        }
        return list;
    }

    private static JsonArray donations() {
        JsonArray list = new JsonArray();
        for (String[] p : PRODUCTS) {
            if (!p[0].equals("donasi")) continue;
            JsonObject o = item(p[1], p[2]);
            o.addProperty("minimum_transaction", 10000);
            o.addProperty("minimum_transaction_string", rupiah(10000));
            JsonArray kinds = new JsonArray();
            for (String k : p[3].split(",")) kinds.add(item(k.split(":")[0], k.split(":")[1]));
            o.add("extra", kinds);
            list.add(o);
        }
        return list;
    }

    private static String[] product(String service, String code) {
        for (String[] p : PRODUCTS) if (p[0].equals(service) && p[1].equals(code)) return p;
        return null;
    }

    private static String kindName(String kinds, String code) {
        for (String k : kinds.split(",")) if (k.split(":")[0].equals(code)) return k.split(":")[1];
        return null;
    }

    /** The operator of a phone number: the one asked for if the number is its, else the one owning the prefix. */
    private static String[] providerOf(String code, String phone) {
        for (String[] p : PRODUCTS) {
            if (!p[0].equals("pulsa") || (!code.isEmpty() && !p[1].equals(code))) continue;
            for (String prefix : p[3].split(",")) if (phone.startsWith(prefix)) return p;
        }
        return null;
    }

    private static String phone(String number) {
        String n = number.replaceAll("[^0-9+]", "");
        if (n.startsWith("+62")) return "0" + n.substring(3);
        if (n.startsWith("62")) return "0" + n.substring(2);
        return n;
    }

    private static String notFound(Service s) {
        switch (s.id) {
            case "briva":
                return "Nomor BRIVA tidak ditemukan";
            case "brizzi":
                return "Kartu BRIZZI tidak terdaftar";
            case "kai":
                return "Kode pembayaran tidak ditemukan";
            case "wallet":
                return "Nomor tidak terdaftar pada dompet digital yang dipilih";
            default:
                return "Nomor pelanggan tidak ditemukan";
        }
    }

    // ---- helpers ----

    private Bank.Pending pending(Envelope env, Bank.Customer c) {
        Bank.Pending p = bank.pending(env.get("reference_number"));
        return p == null || p.customer != c || !p.deviceId.equals(env.deviceId) ? null : p;
    }

    private Bank.Account own(Bank.Customer c, String number) {
        Bank.Account a = bank.account(number.isEmpty() ? c.defaultAccount : number);
        return a == null || a.owner != c ? null : a;
    }

    /** account_list entries as AccountInfo reads them. */
    private JsonArray accountList(Bank.Customer c) {
        JsonArray list = new JsonArray();
        for (Bank.Account a : c.accounts) {
            JsonObject o = server.accountDetail(a);
            o.addProperty("card_number", a.cardNumber == null ? "" : a.cardNumber);
            o.addProperty("product_type", "Tabungan");
            o.addProperty("account_type", "SA");
            o.addProperty("sc_code", "BS");
            o.addProperty("minimum_balance", 50000);
            o.addProperty("finansial_status", 1);
            list.add(o);
        }
        return list;
    }

    private static JsonObject receipt(String ref, List<String[]> rows, double amount, double fee) {
        Date now = new Date();
        JsonObject r = new JsonObject();
        r.add("header_data_view", detailRows(Arrays.asList(
                new String[] {"Tanggal", new SimpleDateFormat("dd MMM yyyy, HH:mm:ss", new Locale("id")).format(now)},
                new String[] {"No. Referensi", ref})));
        r.add("data_view_transaction", detailRows(rows));
        r.add("amount_data_view", detailRows(Arrays.asList(new String[] {"Nominal", rupiah(amount)},
                new String[] {"Biaya Admin", rupiah(fee)})));
        r.add("total_data_view", detailRows(java.util.Collections.singletonList(new String[] {"Total", rupiah(amount + fee)})));
        r.addProperty("immediately_flag", true);
        r.addProperty("reference_number", ref);
        r.addProperty("title", "Transaksi Berhasil");
        r.addProperty("title_image", "receipt_00");
        r.addProperty("footer", "Simpan bukti transaksi ini sebagai bukti pembayaran yang sah.");
        r.addProperty("share", true);
        r.addProperty("row_data_show", 0);
        return r;
    }

    private static JsonArray detailRows(List<String[]> rows) {
        JsonArray list = new JsonArray();
        for (String[] row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("name", row[0]);
            o.addProperty("value", row[1]);
            o.addProperty("style", "");
            list.add(o);
        }
        return list;
    }

    private static JsonObject listItem(String title, String subtitle) {
        JsonObject o = new JsonObject();
        o.addProperty("list_type", "1");
        o.addProperty("icon_name", "");
        o.addProperty("icon_path", "");
        o.addProperty("title", title);
        o.addProperty("subtitle", subtitle);
        return o;
    }

    private static JsonObject item(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", name);
        o.addProperty("icon_name", code.toLowerCase(Locale.US));
        o.addProperty("icon_path", "");
        return o;
    }

    private static JsonArray options(int[] amounts) {
        JsonArray list = new JsonArray();
        for (int a : amounts) {
            JsonObject o = new JsonObject();
            o.addProperty("text", rupiah(a));
            o.addProperty("value", a);
            list.add(o);
        }
        return list;
    }

    private static String first(Envelope env, String... names) {
        for (String n : names) if (!env.get(n).isEmpty()) return env.get(n);
        return "";
    }

    /** "50000", "50000.0" or "50.000" / "Rp50.000,00"; -1 when it is no amount. */
    private static double parseAmount(String s) {
        String t = s.trim();
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            try {
                return Double.parseDouble(t.replace("Rp", "").replace(".", "").replace(",", ".").trim());
            } catch (NumberFormatException e2) {
                return -1;
            }
        }
    }

    private static Date parseDay(String s) {
        if (s.isEmpty()) return new Date();
        for (String f : new String[] {"yyyy-MM-dd", "dd/MM/yyyy", "yyyyMMdd", "dd-MM-yyyy"}) {
            SimpleDateFormat format = new SimpleDateFormat(f, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(s.length() > 10 ? s.substring(0, 10) : s);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /** A 20-digit prepaid electricity token, in groups of four. */
    private String token() {
        StringBuilder sb = new StringBuilder();
        for (byte b : bank.randomBytes(20)) {
            if (sb.length() > 0 && sb.length() % 5 == 4) sb.append('-');
            sb.append((b & 0xFF) % 10);
        }
        return sb.toString();
    }

    private static String spaced(String number) {
        return number.replaceAll("(\\d{4})(?=\\d)", "$1 ");
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        return sb.toString();
    }
}
