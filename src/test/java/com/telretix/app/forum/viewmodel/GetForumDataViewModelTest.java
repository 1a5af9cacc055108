/*
 * Signs in test user 101, observes the saved-post LiveData that GetForumDataViewModel returns for
 * page 1, and waits until a first value is published that is not null.
 */
package com.telretix.app.forum.viewmodel;

import com.telretix.app.Await;
import com.telretix.app.TestUser;
import com.telretix.app.forum.model.SavePostModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetForumDataViewModelTest {

    @Test
    public void savedPostsArriveForTheLoggedInUser() throws Exception {
        TestUser.signIn(101);
        List<SavePostModel> published = new ArrayList<>();
        new GetForumDataViewModel().getSavePostForum(1).observeForever(published::add);
        // A null first emission never meets this condition, so a null published first fails the
        // wait.
        Await.until(() -> !published.isEmpty() && published.get(0) != null);
    }
}
