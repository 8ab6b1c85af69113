package id.co.pelsavio.brimo.contract.view.help;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.model.FaqGroup;
import id.co.pelsavio.brimo.model.HomeContent;
import id.co.pelsavio.brimo.model.TopicInfo;

import java.util.List;

/**
 * The help centre screen. The presenter's callbacks fall through to the screen's methods: the
 * main page fills the greeting, favourites and topics, a search shows its results or the
 * not-found card, a topic opens its question list.
 */
public interface HelpView extends BaseView, FormView {

    void showTopicDetail(HomeContent homeContent);

    void showTopics(List<TopicInfo> topics);

    void openSubTopic(FaqGroup faqGroup);

    void showSearchResults(FaqGroup questions);

    void showSearchFailed(String message);

    void showMessage(String message);

    default void onTopicsLoaded(HomeContent content) {
        showTopicDetail(content);
    }

    default void setTopic(List<TopicInfo> topics) {
        showTopics(topics);
    }

    default void onTopicsRejected(String message) {
        showMessage(message);
    }

    default void onKeywordResult(FaqGroup faqGroup) {
        showSearchResults(faqGroup);
    }

    default void onKeywordRejected(String message) {
        showSearchFailed(message);
    }

    default void onTopicResult(FaqGroup faqGroup) {
        openSubTopic(faqGroup);
    }
}
