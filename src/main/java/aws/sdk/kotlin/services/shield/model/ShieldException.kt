/*
 * Base type of the Shield error subtypes shown, so catching it, as report does, also catches every
 * one of them.
 */
package aws.sdk.kotlin.services.shield.model

import aws.smithy.kotlin.runtime.ServiceException

public open class ShieldException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
