/*
 * Loads featured courses through FeaturedCoursesViewModel against stub data. The load helper
 * builds a page-1 request for category 1 with a given type, observes the returned LiveData, and
 * returns every list published once at least one has arrived.
 */
package com.telretix.app.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telretix.app.Await;
import com.telretix.app.TestUser;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesDatum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeaturedCoursesViewModelTest {

    private static List<List<PopularCoursesDatum>> load(String type) {
        HomeCourseRequest request = new HomeCourseRequest();
        request.setType(type);
        request.setCategoryId(1);
        request.setPage(1);
        List<List<PopularCoursesDatum>> published = new ArrayList<>();
        new FeaturedCoursesViewModel().getHomeFeaturedCourses(request).observeForever(published::add);
        Await.until(() -> !published.isEmpty());
        return published;
    }

    @Test
    public void publishesPopularCoursesOrNullWhenTheCallFails() throws Exception {
        TestUser.signIn(101);
        // The "popular" type yields three courses, ordered with the algebra course first and the
        // geometry course third.
        List<PopularCoursesDatum> popular = load("popular").get(0);
        assertEquals(3, popular.size());
        assertEquals("Board Exam Algebra", popular.get(0).getTitle());
        assertEquals("Olympiad Geometry", popular.get(2).getTitle());

        // For the type "unknown" the first published value is null, not an empty list, so
        // observers have to check for null.
        assertNull(load("unknown").get(0));
    }
}
