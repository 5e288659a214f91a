/*
 * Runs one owner service task when invoked: variant 0 performs primaryTask, any other variant
 * executes secondaryTask; the scope argument is ignored.
 */
package app.frame

import kotlinx.coroutines.CoroutineScope

class ServiceCallLambda(
    private val owner: ServiceOwner,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> owner.service.primaryTask.perform()
            else -> owner.service.secondaryTask.execute()
        }
    }
}
