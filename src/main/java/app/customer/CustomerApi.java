/*
 * Static wrappers for customer-support calls: each method obtains a CustomerService from
 * RetrofitProvider, forwards its string or map arguments unchanged and in order to the matching
 * service method, and returns that Observable composed with IoToMainTransformer.create(). No state
 * is kept, so the calls need no set-up and may come in any order. Question types, sub-types, hot
 * questions, feedback lists and feedback details are read, while replies and new questions are
 * sent as key-value maps.
 */
package app.customer;

import com.dallevex.nimogameassist.bean.response.CustomerSubmitResponse;
import com.dallevex.nimogameassist.bean.response.FeedBackListResponse;
import com.dallevex.nimogameassist.bean.response.QAFeedBackDetailResponse;
import com.dallevex.nimogameassist.bean.response.QAFeedBackMyReplyResponse;
import com.dallevex.nimogameassist.bean.response.QAHotQuestionResponse;
import com.dallevex.nimogameassist.bean.response.QAQuestionSubTypeResponse;
import com.dallevex.nimogameassist.bean.response.QAQuestionTypeDetailResponse;
import com.dallevex.nimogameassist.bean.response.QAQuestionTypeResponse;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.customer.CustomerService;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

import java.util.Map;

public class CustomerApi {
  /**
   * Resolves the service through create2 on every call; nothing is cached in this class, so each
   * wrapper asks RetrofitProvider afresh.
   */
  private static CustomerService customerService() {
    return RetrofitProvider.getInstance().create2(CustomerService.class);
  }

  public static Observable<QAQuestionTypeDetailResponse> getQuestionTypeDetail(
      String apiType, String apiType2) {
    return customerService().getQAQuestionTypeDetail(apiType, apiType2).compose(IoToMainTransformer.create());
  }

  public static Observable<QAHotQuestionResponse> getHotQuestions(String apiType, String apiType2, String apiType3) {
    return customerService().getHotQuestion(apiType, apiType2, apiType3).compose(IoToMainTransformer.create());
  }

  public static Observable<QAQuestionTypeResponse> getQuestionTypes(String apiType, String apiType2) {
    return customerService().getQAQuestionType(apiType, apiType2).compose(IoToMainTransformer.create());
  }

  public static Observable<QAQuestionSubTypeResponse> getSubQuestionTypes(String apiType, String apiType2) {
    return customerService().getQASubQuestionType(apiType, apiType2).compose(IoToMainTransformer.create());
  }

  public static Observable<FeedBackListResponse> getFeedBackList2(String apiType, String apiType2, String apiType3, String apiType4) {
    // The fifth argument is fixed at 1000 and callers cannot change it; the four strings pass
    // straight through.
    return customerService().getFeedBackList(apiType, apiType2, apiType3, apiType4, 1000).compose(IoToMainTransformer.create());
  }

  public static Observable<QAFeedBackDetailResponse> getFeedBackDetail2(String apiType, int apiType2, String apiType3, String apiType4) {
    return customerService().getFeedBackDetail(apiType, apiType2, apiType3, apiType4).compose(IoToMainTransformer.create());
  }

  /**
   * The map is handed to postReply as it is, so its keys and values must already be what the
   * service expects; nothing is checked or copied here.
   */
  public static Observable<QAFeedBackMyReplyResponse> replyFeedBack(String apiType, Map<String, Object> apiType2) {
    return customerService().postReply(apiType, apiType2).compose(IoToMainTransformer.create());
  }

  public static Observable<CustomerSubmitResponse> submitQuestion(String apiType, Map<String, Object> apiType2) {
    return customerService().postQuestionSubmitRespone(apiType, apiType2).compose(IoToMainTransformer.create());
  }

}
