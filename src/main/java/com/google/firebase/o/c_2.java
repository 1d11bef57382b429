package com.google.firebase.o;

import com.google.firebase.components.q;

import java.util.Iterator;
import java.util.Set;

/**
 * Publishes the registered entries as one string, built once when the component is created.
 */
public class c_2 implements i_2 {

    private final String a;
    private final d_2 b;

    c_2(Set<f_2> set, d_2 registry) {
        // Computed here once, so entries added to the set afterwards never show up in the string.
        this.a = c(set);
        this.b = registry;
    }

    public static com.google.firebase.components.d_2<i_2> a() {
        return com.google.firebase.components.d_2.a(i_2.class)
                .b(q.i(f_2.class))
                .d(container -> new c_2(container.c(f_2.class), d_2.a()))
                .c();
    }

    @Override
    public String b() {
        return a;
    }

    // Joins every entry as "name/version", separated by single spaces.
    private static String c(Set<f_2> set) {
        StringBuilder sb = new StringBuilder();

        for (Iterator<f_2> iterator = set.iterator(); iterator.hasNext();) {
            f_2 entry = iterator.next();
            sb.append(entry.b()).append('/').append(entry.c());

            // Spaces go only between entries. For example, two entries give "x/1 y/2", with no
            // trailing space, in the set's iteration order.
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }
}
