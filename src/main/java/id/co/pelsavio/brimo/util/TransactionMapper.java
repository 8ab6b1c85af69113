/*
 * Turns data-layer records into the lists the screens display. Two mappers turn each session into
 * a placeholder entry with zero amounts and the given period as date strings. groupByDate walks a
 * list of payments in order and builds one group per run of equal calendar dates. Each group holds
 * the signed amounts of its items and their sum. None of the methods keep state between calls.
 */
package id.co.pelsavio.brimo.util;

import id.co.pelsavio.brimo.data.CatatanData;
import id.co.pelsavio.brimo.data.ItemGroup;
import id.co.pelsavio.brimo.data.Transaction;
import id.co.pelsavio.brimo.data.TransactionSummary;
import id.co.pelsavio.brimo.data.form.Category;
import id.co.pelsavio.brimo.data.form.Payment;
import id.co.pelsavio.brimo.data.form.PaymentContext;
import id.co.pelsavio.brimo.data.form.Session;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionMapper {

    // -- Map each session to a Transaction for the given period
    public static List<Transaction> toTransactionList(List<Session> sessions, Date startDate, Date endDate) {
        List<Transaction> transactionList = new ArrayList<Transaction>();

        // An empty input returns an empty list, and each session yields exactly one Transaction,
        // in input order.
        if( !sessions.isEmpty() ) {
            for (int i = 0; i < sessions.size(); i++) {
                Session session      = sessions.get(i);
                Category category    = session.getCustomer();

                // Both amount arguments are fixed at 0, so only the name, icon, timestamp and
                // period come from the data.
                Transaction transaction = new Transaction(category.getName(),
                        0L,
                        session.getTimestamp(),
                        DateUtils.toDateString(startDate),
                        DateUtils.toDateString(endDate),
                        category.getIcon(),
                        0L);

                transactionList.add(transaction);
            }
        }

        return transactionList;
    }

    // -- Map each session to a TransactionSummary for the given period
    public static List<TransactionSummary> toStatementList(List<Session> sessions, Date startDate, Date endDate) {
        List<TransactionSummary> statementList = new ArrayList<TransactionSummary>();

        if( !sessions.isEmpty() ) {
            for (int i = 0; i < sessions.size(); i++) {
                Session session      = sessions.get(i);
                Category category    = session.getCustomer();

                // As with Transaction, the amount is fixed at 0 and the period is passed as
                // formatted date strings.
                TransactionSummary statement = new TransactionSummary(category.getName(),category.getIcon(),
                        0L,session.getTimestamp(), DateUtils.toDateString(startDate), DateUtils.toDateString(endDate) );

                statementList.add(statement);
            }
        }

        return statementList;
    }

    // -- Transform List<PaymentContext> to List<ItemGroup>
    // -- Consecutive entries with the same date form one group
    // -- Return List<ItemGroup> grouped by date
    public static List<ItemGroup> groupByDate(List<PaymentContext> unorderedPaymentContexts)
    {
        List<ItemGroup> itemGroups = new ArrayList<ItemGroup>();
        List<CatatanData> itemDetails = new ArrayList<CatatanData>();

        // An empty input returns an empty list, with no empty group added.
        if( !unorderedPaymentContexts.isEmpty() )
        {
            String cashFlow;
            long amount      = 0;
            long totalAmount = 0;
            String groupDate = "";
            String dateOnly  = "";

            // The loop runs one step past the last element so that the step where i equals size
            // can close the final open group.
            for( int i=0; i<=unorderedPaymentContexts.size(); i++)
            {
                if( i == unorderedPaymentContexts.size() )
                {
                    itemGroups.add( new ItemGroup( groupDate, totalAmount, itemDetails) );

                    break;
                }
                else
                {
                    PaymentContext context   = unorderedPaymentContexts.get(i);
                    Payment paymentContext   = context.getPayment();
                    Category categoryContext = context.getCustomer();

                    dateOnly        = DateUtils.toDateString( paymentContext.getDueDate() );
                    String dateTime = DateUtils.toDateTimeString( paymentContext.getDueDate() );
                    cashFlow        = paymentContext.getDescription();

                    // Only the description "trx_in" counts as income. Every other value makes the
                    // amount negative, so a payment of 30 becomes -30.
                    if( cashFlow.equals("trx_in"))
                        amount = paymentContext.getAmount();
                    else
                        amount = paymentContext.getAmount() * -1;

                    CatatanData item = new CatatanData(
                            String.valueOf(paymentContext.getSerial()),
                            String.valueOf(categoryContext.getId()),
                            categoryContext.getName(),
                            String.valueOf(paymentContext.getCustomerId()),
                            String.valueOf(paymentContext.getTotal()),
                            amount,
                            categoryContext.getIcon(),
                            dateTime,
                            paymentContext.getBillNumber(),
                            String.valueOf(paymentContext.getChannel()),
                            String.valueOf(paymentContext.getFee()));

                    // Date changed: close the previous group
                    if( !dateOnly.equals(groupDate) && !groupDate.equals("") ) {
                        itemGroups.add(new ItemGroup(groupDate, totalAmount, itemDetails));

                        itemDetails = new ArrayList<CatatanData>();
                    }

                    // For example, items dated D1 +100, D1 -30 and D2 +50 produce a D1 group with
                    // a total of 70 and a D2 group with a total of 50. On a new date the total
                    // restarts from that item's amount.
                    if( dateOnly.equals(groupDate) ) {
                        // Add/sum amount
                        totalAmount = totalAmount + amount;

                        // Add new CatatanData item to List<CatatanData>
                        itemDetails.add(item);
                    }
                    else {
                        totalAmount =  amount;

                        // Add new CatatanData item to List<CatatanData>
                        itemDetails.add(item);
                    }

                    // Remembering the date here is what lets the next item either join this group
                    // or close it.
                    groupDate = dateOnly;
                }
            }
        }

        return itemGroups;
    }
}
