package app.frame

/**
 * What ServiceCallLambda calls through (nothing in the app makes one): the owner's service, whose
 * primary task performs and whose secondary task executes, each a suspend step.
 */
interface ServiceOwner {
    val service: Service

    /**
     * Both tasks are suspend functions, so they can only be called from a coroutine.
     */
    interface Service {
        val primaryTask: PrimaryTask
        val secondaryTask: SecondaryTask
    }

    fun interface PrimaryTask {
        suspend fun perform()
    }

    fun interface SecondaryTask {
        suspend fun execute()
    }
}
