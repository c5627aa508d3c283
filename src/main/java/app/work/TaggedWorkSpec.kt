/*
 * Plain holder that pairs a work id and its WorkSpec with a set of tag strings.
 */
package app.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID

class TaggedWorkSpec(
    val id: UUID,
    val workSpec: WorkSpec,
    val tags: Set<String>
)
