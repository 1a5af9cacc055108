/*
 * Exercises the payment presenter against the test user's backend and against an unreachable
 * server, recording every callback in order through Outcomes. Each step waits for the recorded
 * list to reach a given size, so the list's length counts callbacks. The final assertions compare
 * exact strings, including the server's refusal messages. The second test swaps the
 * CommunicationManager singleton held in Holder.instance by reflection and restores it in finally,
 * so later tests in the same JVM get the usual client back.
 */
package com.telretix.app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telretix.app.Await;
import com.telretix.app.TestUser;
import com.telretix.app.common.payment.Course.RazorCourseResponseModel;
import com.telretix.app.listener.PaymentViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.smartbook.alldata.payment.PaymentId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class PaymentPresenterImplTest {

    /** Writes down each outcome the presenter reports. */
    private static class Outcomes implements PaymentViewListener {
        /**
         * Keeps arrival order. The tests wait on its size, so each callback adds exactly one
         * entry.
         */
        final List<String> reported = new ArrayList<>();
        /**
         * Holds the last checkout passed to on_razor_PaymentSuccess. Later steps read its
         * transaction id and its order id from it.
         */
        RazorCourseResponseModel checkout;

        @Override
        public void onPaymentFailure(String s) {
            reported.add("failure");
        }

        @Override
        public void on_razor_PaymentSuccess(RazorCourseResponseModel s) {
            checkout = s;
            reported.add("checkout");
        }

        @Override
        public void onPaymentStatusSuccess() {
            reported.add("status success");
        }

        @Override
        public void onPaymentStatusFailure(String s) {
            reported.add("status failure: " + s);
        }
    }

    private static PaymentRequest coursePackage(int id) {
        PaymentRequest request = new PaymentRequest();
        request.setPackageId(id);
        return request;
    }

    private static PaymentConfirmationRequest confirmation(String txnId, String status) {
        PaymentConfirmationRequest request = new PaymentConfirmationRequest();
        request.setTxnId(txnId);
        request.setStatus(status);
        return request;
    }

    @Test
    public void reportsSuccessAndServerRefusals() throws Exception {
        TestUser.signIn(101);
        Outcomes outcomes = new Outcomes();
        PaymentPresenterImpl presenter = new PaymentPresenterImpl(outcomes);

        // Package 7 should be priced at 1499.0. The first callback is the checkout, and its txnid
        // feeds every confirmation below.
        presenter.razor_payment(coursePackage(7));
        Await.until(() -> outcomes.reported.size() == 1);
        assertEquals("1499.0", outcomes.checkout.getResponse().getPaymentCheckout().getTotal());
        String txnId = outcomes.checkout.getResponse().getPaymentCheckout().getTxnid();

        // The outcomes come in this order: a failed status gives the retry message, and the first
        // success for this transaction gives status success. A repeat of that success and an
        // unknown transaction id both give the support message. Those last two are sent without
        // waiting between them, and since both give the same text, their arrival order does not
        // matter.
        presenter.paymentConfirmation(confirmation(txnId, "failed"), false);
        Await.until(() -> outcomes.reported.size() == 2);
        presenter.paymentConfirmation(confirmation(txnId, "success"), true);
        Await.until(() -> outcomes.reported.size() == 3);
        presenter.paymentConfirmation(confirmation(txnId, "success"), true);
        presenter.paymentConfirmation(confirmation("TXN-UNKNOWN", "success"), true);
        Await.until(() -> outcomes.reported.size() == 5);
        assertEquals(List.of("checkout", "status failure: Payment Failed, Please try again!!!", "status success",
                "status failure: Something went wrong, please contact support",
                "status failure: Something went wrong, please contact support"), outcomes.reported);

        PaymentId paid = new PaymentId();
        paid.setRazorpay_payment_id("pay_COURSE1");
        // Confirms through the Razorpay path with the checkout's id and a payment id, which should
        // add status success as the sixth entry.
        presenter.paymentrazorConfirmation(outcomes.checkout.getResponse().getPaymentCheckout().getId(), paid);
        Await.until(() -> outcomes.reported.size() == 6);
        assertEquals("status success", outcomes.reported.get(5));

        // An unknown package makes razor_payment report the plain failure callback rather than a
        // status failure.
        presenter.razor_payment(coursePackage(9999));
        Await.until(() -> outcomes.reported.size() == 7);
        assertEquals("failure", outcomes.reported.get(6));
    }

    @Test
    public void reportsTransportFailures() throws Exception {
        // Holder.instance is private, so it is read and replaced by reflection.
        Field holder = CommunicationManager.Holder.class.getDeclaredField("instance");
        holder.setAccessible(true);
        // Kept so that finally can put the real client back.
        Object real = holder.get(null);
        // A server that is not there: nothing listens on port 9 of this machine.
        holder.set(null, new Retrofit.Builder().baseUrl("http://localhost:9/").addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post).build().create(CommunicationManager.class));
        // The replacement client hands its callbacks to a Handler on the main looper, so they
        // reach Outcomes on the main thread.
        try {
            Outcomes outcomes = new Outcomes();
            PaymentPresenterImpl presenter = new PaymentPresenterImpl(outcomes);
            // The three calls are fired together, so their failures may come back in any order.
            // The checks therefore count two plain failures, from payment and razor_payment, and
            // look for one status failure anywhere among the three entries.
            presenter.payment(coursePackage(7));
            presenter.razor_payment(coursePackage(7));
            presenter.paymentConfirmation(confirmation("TXN1", "success"), true);
            Await.until(() -> outcomes.reported.size() == 3);
            assertEquals(2, outcomes.reported.stream().filter("failure"::equals).count());
            assertTrue(outcomes.reported.get(0).startsWith("status failure") || outcomes.reported.get(1).startsWith("status failure")
                    || outcomes.reported.get(2).startsWith("status failure"));
        } finally {
            // Restored even when an assertion fails, so the swapped client cannot leak into other
            // tests.
            holder.set(null, real);
        }
    }
}
